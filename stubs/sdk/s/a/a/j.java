/* Stand-in for the Personaly SDK (not served): its instance, its config (user id in b), its
 * initialised flag, and the offer wall and video it shows. */
package s.a.a;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class j {
    public static j a;
    public static final k c = new k();
    static boolean initialized;
    public j(Context context, String appId) {
    }

    public static boolean b() {
        return initialized;
    }

    /** Opens the offer wall. */
    public void a(Activity activity) {
        Toast.makeText(activity, "Personaly offer wall for user " + c.b, Toast.LENGTH_SHORT).show();
    }

    /** Plays a rewarded video. */
    public void b(Activity activity) {
        Toast.makeText(activity, "Personaly rewarded video", Toast.LENGTH_SHORT).show();
    }
}
