/*
 * Test helper that drives screens as a user would. It taps views by id and reads the board as a
 * nine-character string. It works the latest result dialog's buttons and starts whichever activity
 * the previous screen requested.
 */
package com.brivatra.zerokaata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Moves through the app as a user does: taps, the result dialog, and the screen started next. */
final class Screens {
    /**
     * Row-major order, which sets the character positions in board: index 4 is the centre.
     */
    static final int[] CELLS = {R.id.btn_00, R.id.btn_01, R.id.btn_02, R.id.btn_10, R.id.btn_11,
            R.id.btn_12, R.id.btn_20, R.id.btn_21, R.id.btn_22};

    private Screens() {
    }

    /** Starts the screen that {@code from} has just asked for, from the intent that it sent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Returns null when nothing was started, so intent.getComponent() then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void tap(Activity activity, int... viewIds) {
        for (int id : viewIds) {
            activity.findViewById(id).performClick();
        }
    }

    /** The nine cells, row by row, with "-" for an empty one: "0---X----". */
    static String board(Activity game) {
        StringBuilder marks = new StringBuilder();
        for (int id : CELLS) {
            CharSequence mark = ((TextView) game.findViewById(id)).getText();
            // "0---X----" means 00 holds "0", 11 holds "X" and the rest are empty.
            marks.append(mark.length() == 0 ? "-" : mark);
        }
        return marks.toString();
    }

    static String resultMessage() {
        return ((TextView) resultDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void playAgain() {
        clickResult(AlertDialog.BUTTON_POSITIVE);
    }

    static void returnToMainMenu() {
        clickResult(AlertDialog.BUTTON_NEGATIVE);
    }

    /** Recreates a game screen, as a rotation does, and checks that its speech engine was shut down. */
    static void recreateShutsSpeechDown(Activity game) {
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        game.recreate();
        // Running queued main-thread work lets the old instance finish being destroyed before the
        // shutdown is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("speech engine shut down with the screen", shadowOf(speech).isShutdown());
    }

    private static void clickResult(int button) {
        resultDialog().getButton(button).performClick();
        // Idling runs work posted by the click, such as resetting the board or starting the menu,
        // before callers inspect it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog resultDialog() {
        // The cast fails if the latest dialog is not a support AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
