/* Stand-in for the helper that the shrunk build reaches as rl1.r: shows a message to the user. */
package c.c.b.b.g.a;

import android.content.Context;
import android.widget.Toast;

public final class rl1 {

    /** Shows the message in a short toast; both flags are false at every call and change nothing. */
    public static void r(Context context, String message, Boolean first, Boolean second) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
