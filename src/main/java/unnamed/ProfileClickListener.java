/*
 * Dispatches the buttons of the ProfileFragment held in target. Actions 3 and 2 start the privacy
 * policy and referral screens from the fragment's activity. Action 1 opens a separate shop app or
 * its store page. Action 0 opens the profile details screen or, when no profile item is present,
 * calls the profile loader.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.resources.fragments.ProfileFragment;

import net.telmelor.android.data.models.profile.ProfileItem;
import net.telmelor.android.screens.PrivacyPolicyActivity;
import net.telmelor.android.screens.ProfileAdditionalActivity;
import net.telmelor.android.screens.ReferralActivity;

/** Handles the buttons of a {@link ProfileFragment}, selected by {@code action}. */
public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Handled actions are 0 to 3, and others throw a NullPointerException on click. target must be
     * a ProfileFragment.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                throw null;
            }
            case 3: {
                ProfileFragment.activityOf((ProfileFragment) this.target).startActivity(new Intent(ProfileFragment.activityOf((ProfileFragment) this.target), PrivacyPolicyActivity.class));
                return;
            }
            case 2: {
                ProfileFragment.activityOf((ProfileFragment) this.target).startActivity(new Intent(ProfileFragment.activityOf((ProfileFragment) this.target), ReferralActivity.class));
                return;
            }
            case 1: {
                // The package manager comes from the fragment's context. getPackageInfo throwing
                // NameNotFoundException is what marks the shop as not installed.
                final PackageManager packageManager = ((ProfileFragment) this.target).getContext().getPackageManager();
                boolean installed = true;
                try {
                    packageManager.getPackageInfo("net.tapgiftcardshop.android", PackageManager.GET_ACTIVITIES);
                }
                catch (PackageManager.NameNotFoundException ex) {
                    installed = false;
                }
                if (installed) {
                    final Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("net.tapgiftcardshop.android");
                    // The intent is null when the package has no launch activity; the shop is only
                    // opened, with the extra, when it is present.
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.putExtra("ex.selected.tab", 3);
                        ((ProfileFragment) this.target).startActivity(launchIntentForPackage);
                    }
                    return;
                }
                // The market: URI is tried first. When no activity can handle it, the
                // ActivityNotFoundException switches to the https store page. Unlike the main
                // menu's action 1, no first-click dialog is shown here.
                try {
                    ((ProfileFragment) this.target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.tapgiftcardshop.android")));
                    return;
                }
                catch (ActivityNotFoundException ex2) {
                    ((ProfileFragment) this.target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.tapgiftcardshop.android")));
                }
                return;
            }
            case 0: {
                final ProfileFragment profileFragment = (ProfileFragment) this.target;
                // profileItem is read from the fragment on each click. When it is null, nothing is
                // opened and only the loader's load is called.
                if (profileFragment.profileItem != null) {
                    final Intent intent = new Intent(ProfileFragment.activityOf(profileFragment), ProfileAdditionalActivity.class);
                    final ProfileItem profileItem = profileFragment.profileItem;
                    intent.putExtra("extra_profile_data_set", profileItem);
                    // The item travels in the extra extra_profile_data_set. startActivityForResult
                    // on the fragment delivers the result back to this fragment with request code
                    // 4216.
                    profileFragment.startActivityForResult(intent, 4216);
                }
                else {
                    profileFragment.getProfileLoader().load();
                }
            }
        }
    }

    public ProfileClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
