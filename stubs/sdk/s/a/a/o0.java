/* Stand-in: the Personaly SDK's log switches and log call. */
package s.a.a;

import android.util.Log;

public class o0 {
    public static boolean a, b;

    public static void a(String tag, String message) {
        if (a) Log.i(tag, message);
    }
}
