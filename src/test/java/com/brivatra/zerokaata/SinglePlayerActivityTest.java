/*
 * Checks that the chosen difficulty reaches the game and is remembered by the setup screen.
 */
package com.brivatra.zerokaata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SinglePlayerActivityTest {
    private static boolean checked(SinglePlayerActivity setup, int radioId) {
        return ((RadioButton) setup.findViewById(radioId)).isChecked();
    }

    @Test
    public void chosenLevelStartsTheGameAndIsCheckedNextVisit() {
        SinglePlayerActivity setup = Robolectric.buildActivity(SinglePlayerActivity.class).setup().get();
        // With nothing stored, easy is preselected.
        assertTrue(checked(setup, R.id.easy_radio_button));

        Screens.tap(setup, R.id.medium_radio_button, R.id.btn_play1);
        Main2Activity game = Screens.next(setup, Main2Activity.class);
        // The level travels as the lowercase name under the extra key "difficulty level".
        assertEquals("medium", game.getIntent().getStringExtra("difficulty level"));
        assertEquals("medium", ((TextView) game.findViewById(R.id.tv)).getText().toString());

        // A fresh instance rereads the stored choice, so medium is now checked.
        SinglePlayerActivity again = Robolectric.buildActivity(SinglePlayerActivity.class).setup().get();
        assertTrue(checked(again, R.id.medium_radio_button));
    }

    @Test
    public void unknownStoredLevelChecksHard() {
        // The level is stored in the preferences file "SinglePlayerActivity" under the key
        // "difficulty level". Any unrecognised value, like "expert", selects hard.
        RuntimeEnvironment.getApplication().getSharedPreferences("SinglePlayerActivity", Context.MODE_PRIVATE)
                .edit().putString("difficulty level", "expert").commit();

        SinglePlayerActivity setup = Robolectric.buildActivity(SinglePlayerActivity.class).setup().get();
        assertTrue(checked(setup, R.id.hard_radio_button));
    }
}
