// Stand-in for the support library's activity base class, which is not served under this name:
// a plain platform Activity whose g() hands out the action bar below.
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {
    public a g() {
        return new a(getActionBar());
    }
}
