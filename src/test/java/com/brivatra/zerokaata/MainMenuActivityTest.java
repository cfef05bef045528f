/*
 * Checks that the manifest's launcher entry is the main menu and that each menu button starts its
 * screen.
 */
package com.brivatra.zerokaata;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
    @Test
    public void launcherOpensEachScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brivatra.zerokaata");
        assertEquals(MainMenuActivity.class.getName(), launch.getComponent().getClassName());
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class, launch).setup().get();

        // getNextStartedActivity consumes intents in order, so each tap must be checked before the
        // next.
        Screens.tap(menu, R.id.btn_single_player);
        Screens.next(menu, SinglePlayerActivity.class);
        Screens.tap(menu, R.id.btn_two_player);
        Screens.next(menu, TwoPlayerActivity.class);
        Screens.tap(menu, R.id.btn_stats);
        Screens.next(menu, StatsActivity.class);
        Screens.tap(menu, R.id.btn_rules);
        Screens.next(menu, GameRulesActivity.class);
    }
}
