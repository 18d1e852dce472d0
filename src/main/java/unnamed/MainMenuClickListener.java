/*
 * Dispatches clicks from the main menu of a MainActivity held in target, which is cast on every
 * click. Actions 2 to 5 close the menu and resync the bottom navigation; 2, 3 and 4 then start the
 * referral, share and privacy policy screens. Action 0 closes the menu and switches to a freshly
 * built ProfileFragment. Action 1 opens a separate shop app or its store page. Any other action
 * throws a NullPointerException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.resources.fragments.ProfileFragment;
import app.resources.common.AppSession;
import androidx.core.os.BundleKt;

import net.telmelor.android.App;
import net.telmelor.android.screens.MainActivity;
import net.telmelor.android.screens.PrivacyPolicyActivity;
import net.telmelor.android.screens.ReferralActivity;
import net.telmelor.android.screens.ShareActivity;

/** Handles the entries of the main menu of a {@link MainActivity}, selected by {@code action}. */
public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                throw null;
            }
            case 5: {
                MainActivity.hideMainMenu((MainActivity) this.target);
                MainActivity.syncBottomNavigation((MainActivity) this.target);
                return;
            }
            case 4: {
                MainActivity.hideMainMenu((MainActivity) this.target);
                MainActivity.syncBottomNavigation((MainActivity) this.target);
                ((MainActivity) this.target).startActivity(new Intent((MainActivity) this.target, PrivacyPolicyActivity.class));
                return;
            }
            case 3: {
                MainActivity.hideMainMenu((MainActivity) this.target);
                MainActivity.syncBottomNavigation((MainActivity) this.target);
                ((MainActivity) this.target).startActivity(new Intent((MainActivity) this.target, ShareActivity.class));
                return;
            }
            case 2: {
                MainActivity.hideMainMenu((MainActivity) this.target);
                MainActivity.syncBottomNavigation((MainActivity) this.target);
                ((MainActivity) this.target).startActivity(new Intent((MainActivity) this.target, ReferralActivity.class));
                return;
            }
            case 1: {
                // The first time only a dialog is shown; afterwards the companion app is opened.
                if (!AppSession.preferences.getBoolean("launch.wallet.popup.ran", false)) {
                    MainActivity.showRewardDialog((MainActivity) this.target, 3);
                    AppSession.preferences.edit().putBoolean("launch.wallet.popup.ran", true).apply();
                    return;
                }
                final MainActivity mainActivity = (MainActivity) this.target;
                // The package manager comes from the application context. getPackageInfo throws
                // NameNotFoundException when the package is absent, which is the only way
                // installed becomes false.
                final PackageManager packageManager = App.context().getPackageManager();
                boolean installed = true;
                try {
                    packageManager.getPackageInfo("net.tapgiftcardshop.android", PackageManager.GET_ACTIVITIES);
                }
                catch (PackageManager.NameNotFoundException ex) {
                    installed = false;
                }
                if (installed) {
                    final Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("net.tapgiftcardshop.android");
                    // getLaunchIntentForPackage returns null when the package has no launch
                    // activity; the shop is only opened, with the extra, when it is not null.
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.putExtra("ex.selected.tab", 3);
                        mainActivity.startActivity(launchIntentForPackage);
                    }
                    return;
                }
                // When the shop is not installed, the market: URI is tried first. If no activity
                // handles it, startActivity throws ActivityNotFoundException and the https store
                // page is opened instead.
                try {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.tapgiftcardshop.android")));
                    return;
                }
                catch (ActivityNotFoundException ex2) {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.tapgiftcardshop.android")));
                }
                return;
            }
            case 0: {
                // Unlike actions 2 to 5, this branch does not call syncBottomNavigation.
                MainActivity.hideMainMenu((MainActivity) this.target);
                final MainActivity mainActivity = (MainActivity) this.target;
                final ProfileFragment instance;
                try {
                    // newInstance declares the checked InstantiationException and
                    // IllegalAccessException. sneakyThrow rethrows them unwrapped, although
                    // onClick declares no checked exceptions.
                    instance = ProfileFragment.class.newInstance();
                }
                catch (InstantiationException | IllegalAccessException ex) {
                    throw sneakyThrow(ex);
                }
                instance.setArguments(BundleKt.bundleOf());
                mainActivity.switchFragment(5, instance);
            }
        }
    }

    public MainMenuClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    // Rethrows the given throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged. T is
        // inferred as RuntimeException at the call site, so the caller needs no throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(ex), so the compiler
        // treats that branch as ending there.
        throw (T) thrown;
    }
}
