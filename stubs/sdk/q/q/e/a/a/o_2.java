/* Stand-in for the Twitter kit's config (not served). */
package q.q.e.a.a;

import android.content.Context;

public class o_2 {
    public o_2(Context context, Object logger, Object authConfig, Object executor, Object debug, Object unused) {
    }
}
