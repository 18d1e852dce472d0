/*
 * The target is cast to OfferActivity on every click, so a target of another type fails only when
 * clicked, with a ClassCastException. Each branch looks up the view with findCachedView and
 * ViewIds.bgInfo. The show path makes the view visible before starting the fade-in; the hide path
 * starts the fade-out before calling hide.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.resources.ViewIds;
import app.resources.util.ResourceHelper;
import net.telmelor.android.R;
import net.telmelor.android.screens.OfferActivity;

/** Shows (action 0) or hides (action 1) the info background of an {@link OfferActivity}. */
public final class OfferBgToggleListener implements View.OnClickListener {
    /**
     * Set once by the constructor; it picks the branch on every click.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                final Animation fadeIn = AnimationUtils.loadAnimation((OfferActivity) this.target, R.anim.alpha_show);
                final View bgInfo = ((OfferActivity) this.target).findCachedView(ViewIds.bgInfo);
                ResourceHelper.show(bgInfo);
                bgInfo.startAnimation(fadeIn);
                return;
            }
            case 1: {
                final Animation fadeOut = AnimationUtils.loadAnimation((OfferActivity) this.target, R.anim.alpha_hide);
                final View bgInfo = ((OfferActivity) this.target).findCachedView(ViewIds.bgInfo);
                bgInfo.startAnimation(fadeOut);
                ResourceHelper.hide(bgInfo);
                return;
            }
            default: {
                // throw null raises a NullPointerException for any action other than 0 or 1.
                throw null;
            }
        }
    }

    public OfferBgToggleListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
