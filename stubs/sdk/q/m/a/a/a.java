/* Stand-in for the OfferToro SDK's set-up object (the SDK is not served): holds the app id, secret
 * key and user id that the app sets, and shows that the offer wall or a video was asked for. */
package q.m.a.a;

import android.app.Activity;
import android.widget.Toast;

public class a {
    public static a current;
    public String a, b, c;
    public Object d, e, f;

    public a() {
        current = this;
    }

    /** Opens the offer wall. */
    public static void c(Activity activity) {
        Toast.makeText(activity, "OfferToro offer wall for user " + (current == null ? "" : current.c), Toast.LENGTH_SHORT).show();
    }

    /** Plays a rewarded video. */
    public static void d(Activity activity) {
        Toast.makeText(activity, "OfferToro rewarded video", Toast.LENGTH_SHORT).show();
    }
}
