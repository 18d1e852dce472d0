/* Stand-in for Facebook Audience Network 6.x (not served): set-up and a rewarded video that shows
 * it was asked to play. */
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void showRewardedVideo(Activity activity) {
        Toast.makeText(activity, initialized ? "Audience Network rewarded video" : "Audience Network not set up",
            Toast.LENGTH_SHORT).show();
    }
}
