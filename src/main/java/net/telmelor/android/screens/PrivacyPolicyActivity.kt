/*
 * Shows the privacy policy with a read box and an accept button that starts disabled. Both get a
 * PrivacyAcceptListener, numbered 0 for the button and 1 for the box, and acceptPolicy copies the
 * box's checked state to the button's enabled state. Once the policy is accepted, both controls
 * are hidden.
 */
package net.telmelor.android.screens

import android.widget.Button
import android.widget.CheckBox
import app.resources.base.activity.BaseActivity
import app.resources.common.AppSession
import app.resources.util.ResourceHelper
import net.telmelor.android.R
import unnamed.PrivacyAcceptListener

/** The privacy policy; until it is accepted, ticking the box enables its accept button. */
class PrivacyPolicyActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_privacy_policy

    override fun setupViews() {
        setupBackToolbar(R.id.toolbar_policy)
        val accept = findViewById<Button>(R.id.btnAcceptPolicy)
        accept.isEnabled = false
        accept.setOnClickListener(PrivacyAcceptListener(0, this))
        findViewById<CheckBox>(R.id.cbPolicyRead).setOnClickListener(PrivacyAcceptListener(1, this))
        if (AppSession.isPolicyAccepted) {
            ResourceHelper.hide(accept)
            ResourceHelper.hide(findViewById(R.id.cbPolicyRead))
        }
    }

    companion object {
        /** The accept button follows the "I have read it" box. */
        @JvmStatic
        fun acceptPolicy(activity: PrivacyPolicyActivity) {
            // Reads both views afresh on each call, so it works from any listener that holds the
            // activity.
            activity.findViewById<Button>(R.id.btnAcceptPolicy).isEnabled =
                activity.findViewById<CheckBox>(R.id.cbPolicyRead).isChecked
        }
    }
}
