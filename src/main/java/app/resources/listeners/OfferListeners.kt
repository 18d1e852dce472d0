package app.resources.listeners

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.activity_offer.*
import net.telmelor.android.screens.OfferActivity
import kotlin.math.abs

/** Colours the offer's toolbar dark once the bar has collapsed, and back when it expands. */
class AppBarOffsetListener(val activity: OfferActivity) : AppBarLayout.OnOffsetChangedListener {
    private var collapsed = false

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val nowCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
        if (nowCollapsed != collapsed) {
            collapsed = nowCollapsed
            OfferActivity.animateToolbarColor(activity, collapsed)
        }
    }
}

/** Applies the animated colour to the offer's toolbar. */
class ArgbUpdateListener(val activity: OfferActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.toolbar_task.setBackgroundColor(animation.animatedValue as Int)
    }
}

/** Opens the offer's link. */
class TaskActionClickListener(val activity: OfferActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.openedOffer.offer_url)))
    }
}
