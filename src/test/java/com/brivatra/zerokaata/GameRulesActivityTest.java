/*
 * Opens the rules screen and checks that its text states the winning condition.
 */
package com.brivatra.zerokaata;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRulesActivityTest {
    @Test
    public void showsTheRules() {
        GameRulesActivity rules = Robolectric.buildActivity(GameRulesActivity.class).setup().get();

        // Relies on the content frame holding a scrolling group whose first child is the rules
        // TextView. Any other nesting breaks these casts.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) rules.findViewById(android.R.id.content)).getChildAt(0);
        String text = ((TextView) scroll.getChildAt(0)).getText().toString();
        // The whole text is the failure message, so a mismatch shows what was displayed.
        assertTrue(text, text.contains("Three of the same mark in a row, a column or a diagonal wins."));
    }
}
