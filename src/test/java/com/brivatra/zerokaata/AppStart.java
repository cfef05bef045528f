/*
 * Resolves the package's launch intent and builds the activity it names through create, start and
 * resume. It then prints that activity's class, title and the text of every text view on screen,
 * in layout order.
 */
package com.brivatra.zerokaata;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a launcher does, from the manifest's MAIN/LAUNCHER entry,
 * and prints the screen it shows. Not part of the test run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brivatra.zerokaata");
        // The class comes from the intent's component rather than a fixed type, so this follows
        // whatever the manifest declares. asSubclass throws if that class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Started " + activity.getLocalClassName() + ", titled \"" + activity.getTitle() + "\"");
        print(activity.findViewById(android.R.id.content));
    }

    /**
     * Walks depth first in child order. Buttons and edit fields are TextViews, so their labels
     * print too. Leaf views that hold no text print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
