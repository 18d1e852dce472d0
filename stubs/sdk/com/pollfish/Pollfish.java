/* Stand-in for Pollfish (not served): a survey that shows it was asked for and, once answered,
 * reports back through the listener. */
package com.pollfish;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;

public class Pollfish {
    public static void show(Activity activity, PollfishCompletedSurveyListener listener) {
        new AlertDialog.Builder(activity).setTitle("Pollfish survey").setMessage("Survey")
            .setPositiveButton("Finish", (d, w) -> listener.onPollfishSurveyCompleted(new SurveyInfo()))
            .setNegativeButton("Cancel", null).show();
    }
}
