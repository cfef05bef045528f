/*
 * Checks name entry on the two-player setup. Names start as defaults, an empty one blocks starting
 * with a toast, and valid names are sent to the game and prefilled next visit.
 */
package com.brivatra.zerokaata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayerActivityTest {
    @Test
    public void emptyNameIsRefusedAndGoodNamesAreSentAndRemembered() {
        TwoPlayerActivity setup = Robolectric.buildActivity(TwoPlayerActivity.class).setup().get();
        EditText player1 = setup.findViewById(R.id.et_player1);
        EditText player2 = setup.findViewById(R.id.et_player2);
        assertEquals("Player 1", player1.getText().toString());
        assertEquals("Player 2", player2.getText().toString());

        // One empty name is enough to refuse.
        player2.setText("");
        Screens.tap(setup, R.id.btn_play);
        assertEquals("Player's name cannot be empty!", ShadowToast.getTextOfLatestToast());
        // A null next intent means the game was not started.
        assertNull(shadowOf(setup).getNextStartedActivity());

        player1.setText("Ann");
        player2.setText("Bob");
        Screens.tap(setup, R.id.btn_play);
        MainActivity game = Screens.next(setup, MainActivity.class);
        // The names travel as the extras "player1" and "player2".
        assertEquals("Ann", game.getIntent().getStringExtra("player1"));
        assertEquals("Bob", game.getIntent().getStringExtra("player2"));

        // A new setup instance prefills the last names used instead of the defaults.
        TwoPlayerActivity again = Robolectric.buildActivity(TwoPlayerActivity.class).setup().get();
        assertEquals("Ann", ((EditText) again.findViewById(R.id.et_player1)).getText().toString());
        assertEquals("Bob", ((EditText) again.findViewById(R.id.et_player2)).getText().toString());
    }
}
