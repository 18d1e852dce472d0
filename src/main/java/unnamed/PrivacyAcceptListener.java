/*
 * On a PrivacyPolicyActivity target, action 1 delegates to the activity's static acceptPolicy.
 * Action 0 stores true under privacy.policy.accepting, sets RESULT_OK and finishes the activity.
 * Any other action throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import app.resources.common.AppSession;
import net.telmelor.android.screens.PrivacyPolicyActivity;

/** Handles the buttons of a {@link PrivacyPolicyActivity}, selected by {@code action}. */
public final class PrivacyAcceptListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                throw null;
            }
            case 1: {
                PrivacyPolicyActivity.acceptPolicy((PrivacyPolicyActivity) this.target);
                return;
            }
            case 0: {
                // apply writes to storage asynchronously, but the in-memory preferences hold the
                // new value before finish runs.
                AppSession.preferences.edit().putBoolean("privacy.policy.accepting", true).apply();
                ((PrivacyPolicyActivity) this.target).setResult(Activity.RESULT_OK);
                ((PrivacyPolicyActivity) this.target).finish();
            }
        }
    }

    public PrivacyAcceptListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
