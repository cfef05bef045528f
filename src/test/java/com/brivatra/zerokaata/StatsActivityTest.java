/*
 * Seeds outcome counts in the "stats" preferences and checks the displayed counts and win rates.
 */
package com.brivatra.zerokaata;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatsActivityTest {
    private static String shown(StatsActivity stats, int viewId) {
        return ((TextView) stats.findViewById(viewId)).getText().toString();
    }

    @Test
    public void storedCountsGiveCountsAndRatesWithADrawAsHalfAWin() {
        // Keys join level and outcome; an absent key reads as 0.
        RuntimeEnvironment.getApplication().getSharedPreferences("stats", Context.MODE_PRIVATE).edit()
                .putInt("easywin", 2).putInt("easydraw", 1)
                .putInt("hardlose", 2).commit();

        StatsActivity stats = Robolectric.buildActivity(StatsActivity.class).setup().get();

        assertEquals("2", shown(stats, R.id.easy_win));
        assertEquals("1", shown(stats, R.id.easy_draw));
        assertEquals("0", shown(stats, R.id.easy_lose));
        assertEquals("2", shown(stats, R.id.hard_lose));
        // Easy has 2 wins and 1 draw, so (2 + 0.5) / 3 = 0.833, cut down to 83 with no rounding.
        assertEquals("2.5 of 3 games, truncated", "83%", shown(stats, R.id.easy_win_rate));
        // No games at a level shows "-" rather than a percentage.
        assertEquals("-", shown(stats, R.id.medium_win_rate));
        assertEquals("0%", shown(stats, R.id.hard_win_rate));
        // Overall there are 2.5 wins over 5 games (easy 3, hard 2), giving 50%.
        assertEquals("2.5 of 5 games", "Win Rate : 50%", shown(stats, R.id.win_rate));
    }
}
