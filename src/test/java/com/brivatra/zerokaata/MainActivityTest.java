/*
 * Plays the two-player game under the names Ann and Bob, checking the turn label, the board and
 * the result dialog. Ann always moves first with "0".
 */
package com.brivatra.zerokaata;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two-player game, started from the two-player setup as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity startGame() {
        TwoPlayerActivity setup = Robolectric.buildActivity(TwoPlayerActivity.class).setup().get();
        ((EditText) setup.findViewById(R.id.et_player1)).setText("Ann");
        ((EditText) setup.findViewById(R.id.et_player2)).setText("Bob");
        Screens.tap(setup, R.id.btn_play);
        return Screens.next(setup, MainActivity.class);
    }

    private static String turn(MainActivity game) {
        return ((TextView) game.findViewById(R.id.player_s_turn_tv)).getText().toString();
    }

    @Test
    public void turnsAlternateAndALineOnTheNinthMarkWins() {
        MainActivity game = startGame();
        assertEquals("It's Ann's turn", turn(game));
        Screens.tap(game, R.id.btn_00);
        assertEquals("It's Bob's turn", turn(game));
        Screens.tap(game, R.id.btn_01);
        assertEquals("It's Ann's turn", turn(game));
        assertEquals("0X-------", Screens.board(game));

        // Ann takes 02, 11, 21, 22 and Bob 10, 12, 20, so Ann's ninth mark completes the 00-11-22
        // diagonal. That is counted as a win, not a draw.
        Screens.tap(game, R.id.btn_02, R.id.btn_10, R.id.btn_11, R.id.btn_12, R.id.btn_21, R.id.btn_20, R.id.btn_22);
        assertEquals("0X0X0XX00", Screens.board(game));
        assertEquals("Ann won !", Screens.resultMessage());

        Screens.returnToMainMenu();
        Screens.next(game, MainMenuActivity.class);
        Screens.recreateShutsSpeechDown(game);
    }

    @Test
    public void fullBoardWithoutALineIsDrawnAndPlayedAgain() {
        MainActivity game = startGame();
        // Ends 0X0/X00/X0X, a full board with no row, column or diagonal of one mark.
        Screens.tap(game, R.id.btn_00, R.id.btn_01, R.id.btn_02, R.id.btn_10, R.id.btn_11, R.id.btn_20,
                R.id.btn_12, R.id.btn_22, R.id.btn_21);
        assertEquals("Match Drawn !", Screens.resultMessage());

        Screens.playAgain();
        assertEquals("---------", Screens.board(game));
        // After play again Ann moves first, not whoever would have been next.
        assertEquals("It's Ann's turn", turn(game));
    }
}
