// Stand-in for the support library's alert dialog, which is not served under this name: its
// builder b.a hands each call on to the platform AlertDialog.Builder.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b {
    public static class a {
        private final AlertDialog.Builder builder;

        public a(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** Sets the title. */
        public void a(CharSequence title) {
            builder.setTitle(title);
        }

        /** Sets whether Back can dismiss the dialog. */
        public void a(boolean cancelable) {
            builder.setCancelable(cancelable);
        }

        /** Sets the message. */
        public void b(CharSequence message) {
            builder.setMessage(message);
        }

        /** Sets the positive button. */
        public void a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
        }

        /** Sets the negative button. */
        public void b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
        }

        /** Builds and shows the dialog. */
        public AlertDialog c() {
            return builder.show();
        }
    }
}
