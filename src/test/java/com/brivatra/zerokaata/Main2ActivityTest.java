/*
 * Plays against the CPU at each level and checks the CPU's replies from the board string. It
 * covers the result dialog, spoken text, stored loss count and win animations, then play again,
 * return to menu and speech shutdown.
 */
package com.brivatra.zerokaata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.Button;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The game against the CPU, started from the single-player setup as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /**
     * Goes through the setup screen so the level reaches the game as an intent extra, exactly as
     * when the user picks it.
     */
    private static Main2Activity startGame(int levelRadioId) {
        SinglePlayerActivity setup = Robolectric.buildActivity(SinglePlayerActivity.class).setup().get();
        Screens.tap(setup, levelRadioId, R.id.btn_play1);
        return Screens.next(setup, Main2Activity.class);
    }

    @Test
    public void cpuAnswersAndALossIsShownCountedAndPlayedAgain() {
        Main2Activity game = startGame(R.id.medium_radio_button);

        // Two passes: the second runs after play again, proving the board resets and that the
        // medium loss count rises to 2.
        for (int played = 1; played <= 2; played++) {
            Screens.tap(game, R.id.btn_00);
            // The player marks "0" and the CPU answers "X"; here the player opens in a corner and
            // the CPU takes the centre.
            assertEquals("0---X----", Screens.board(game));
            Screens.tap(game, R.id.btn_01);
            assertEquals("blocks the player's row", "00X-X----", Screens.board(game));
            Screens.tap(game, R.id.btn_22);
            // The player's 22 leaves the CPU free to play 20, completing the 02-11-20 diagonal.
            assertEquals("completes its diagonal", "00X-X-X-0", Screens.board(game));

            assertEquals("You lose !", Screens.resultMessage());
            assertEquals("You lose !", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
            assertEquals(played, game.getSharedPreferences("stats", Context.MODE_PRIVATE).getInt("mediumlose", 0));
            assertNotNull(game.findViewById(R.id.btn_02).getAnimation());
            assertNotNull(game.findViewById(R.id.btn_20).getAnimation());
            if (played == 1) {
                Screens.playAgain();
                assertEquals("---------", Screens.board(game));
                // Play again clears the winning-line animation as well as the marks.
                assertNull(game.findViewById(R.id.btn_02).getAnimation());
            }
        }
        Screens.returnToMainMenu();
        Screens.next(game, MainMenuActivity.class);
        Screens.recreateShutsSpeechDown(game);
    }

    @Test
    public void cpuCompletesItsOwnLineBeforeBlocking() {
        Main2Activity game = startGame(R.id.easy_radio_button);
        ((Button) game.findViewById(R.id.btn_00)).setText("X");
        ((Button) game.findViewById(R.id.btn_01)).setText("X");
        ((Button) game.findViewById(R.id.btn_20)).setText("0");

        // After this tap the CPU could block at 22 or win at 02, and the expected board shows it
        // wins.
        Screens.tap(game, R.id.btn_21);

        assertEquals("XXX---00-", Screens.board(game));
    }

    @Test
    public void withNothingToCompleteOrBlockEasyTakesAnEdge() {
        Main2Activity game = startGame(R.id.easy_radio_button);
        Screens.tap(game, R.id.btn_11);

        // With the player in the centre, any of the four edges 01, 10, 12 or 21 is accepted.
        assertTrue(Screens.board(game), Arrays.asList("-X--0----", "---X0----", "----0X---", "----0--X-")
                .contains(Screens.board(game)));
    }

    @Test
    public void hardTakesAnEdgeAgainstOppositeCorners() {
        Main2Activity game = startGame(R.id.hard_radio_button);
        Screens.tap(game, R.id.btn_00);
        assertEquals("0---X----", Screens.board(game));
        // Player holds opposite corners 00 and 22 with the CPU in the centre. Any edge is
        // accepted, and neither free corner is.
        Screens.tap(game, R.id.btn_22);

        assertTrue(Screens.board(game), Arrays.asList("0X--X---0", "0--XX---0", "0---XX--0", "0---X--X0")
                .contains(Screens.board(game)));
    }
}
