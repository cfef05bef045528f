// Stand-in for the support library's action bar, which is not served under this name: the calls
// are handed on to the platform ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Sets the action bar's icon. */
    public void a(int iconResId) {
        actionBar.setIcon(iconResId);
    }

    /** Shows or hides the home icon. */
    public void a(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }
}
