/*
 * Returns a ViewGroup's layout mode through an implementation picked once by API level in the
 * static initializer: from API 18 up it calls getLayoutMode, and below that it always returns 0.
 */
package android.support.v4.h;

import android.os.Build;
import android.view.ViewGroup;

public final class q {
    static c a;

    static {
        if (Build.VERSION.SDK_INT >= 21) {
            a = new b();
        } else if (Build.VERSION.SDK_INT >= 18) {
            a = new a();
        } else {
            a = new c();
        }
    }

    public static int a(ViewGroup viewGroup) {
        return a.a(viewGroup);
    }

    static class b extends a {
    }

    static class a extends c {
        @Override
        public int a(ViewGroup viewGroup) {
            return viewGroup.getLayoutMode();
        }
    }

    static class c {
        public int a(ViewGroup viewGroup) {
            return 0;
        }
    }
}
