/*
 * Shows one offer, read from the launching intent, in a collapsing toolbar layout with its name,
 * formatted amount, logo, description and a launch action. The screen's presenter is an
 * OfferPresenter, and view setup happens in setupViews, which has to run before bindOfferViews
 * because it assigns openedOffer. The companion functions let outside listeners take an activity
 * instance and rebind its views or change its toolbar color. The toolbar color state lives in
 * toolbarColorAnimator, which the color function replaces or detaches.
 */
package net.telmelor.android.screens

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import androidx.core.content.ContextCompat
import app.resources.listeners.AppBarOffsetListener
import app.resources.listeners.ArgbUpdateListener
import app.resources.listeners.NavigationClickListener
import app.resources.listeners.TaskActionClickListener
import app.resources.util.ResourceHelper
import app.resources.mvp.view.OfferView
import app.resources.mvp.presenter.OfferPresenter
import app.resources.base.activity.BaseActivity
import app.resources.base.presenter.Presenter
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.activity_offer.*
import net.telmelor.android.R
import net.telmelor.android.data.models.tasks.OfferItem
import unnamed.OfferBgToggleListener

class OfferActivity : BaseActivity(), OfferView {

    /**
     * Assigned only in setupViews, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var openedOffer: OfferItem
    /**
     * Starts as an unstarted animator so the isStarted check below works before any animation has
     * been created.
     */
    private var toolbarColorAnimator: ValueAnimator = ValueAnimator()

    override fun createPresenter(): Presenter<*> {
        return OfferPresenter(this)
    }

    override fun setupViews() {
        // If the "opened_task" extra is missing, the null result fails the cast to the non-null
        // OfferItem and throws.
        openedOffer = intent.getParcelableExtra("opened_task") as OfferItem

        toolbar_task.title = openedOffer.offer_name
        tvCardTitle.text = openedOffer.offer_name

        setSupportActionBar(toolbar_task)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        toolbar_task.setNavigationIcon(R.drawable.ic_toolbar_back)
        toolbar_task.setNavigationOnClickListener(NavigationClickListener(this))

        bindOfferViews()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        tvPopupText.text = getString(R.string.info_task_description)
        ivTaskInfo.setOnClickListener(OfferBgToggleListener(0, this))
        ivInfoClose.setOnClickListener(OfferBgToggleListener(1, this))
        app_bar_task.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }

    fun bindOfferViews()    {
        tvCardAward.text = ResourceHelper.formatAmount(openedOffer.amount)
        ResourceHelper.loadImage(ivCardLogo, openedOffer.image_url_220x124)
        // The params are assigned back so the new scroll flag takes effect, and a lone SCROLL flag
        // lets the whole collapsing toolbar scroll away with the content.
        var params = collapsing_toolbar_task.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        collapsing_toolbar_task.layoutParams = params
        tvCardDescription.text = openedOffer.offer_desc
        tvCardTaskAction.text = getString(R.string.own_task_launch)
        tvCardTaskAction.setOnClickListener(TaskActionClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_offer
    }

    companion object {
        /**
         * Rebinds from the same openedOffer object, without reading the intent again.
         */
        fun refreshOffer(offerActivity: OfferActivity)  {
            offerActivity.bindOfferViews()
        }

        // Animates the toolbar from the primary to the dark primary color, or resets it to the primary color
        fun animateToolbarColor(activity: OfferActivity, isColorLight: Boolean)   {
            if (isColorLight)   {
                val scrollColor = ContextCompat.getColor(activity, R.color.colorPrimary)
                val toolbarColor = activity.getColor(R.color.colorPrimaryDark)
                // ArgbEvaluator interpolates the packed colors channel by channel over the 250 ms
                // duration.
                activity.toolbarColorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), scrollColor, toolbarColor)
                activity.toolbarColorAnimator.setDuration(250)
                activity.toolbarColorAnimator.addUpdateListener(ArgbUpdateListener(activity))
                activity.toolbarColorAnimator.start()
            } else  {
                // Detaching the listeners stops a running animation from pushing further frames,
                // so the plain primary color set next stays in place.
                if (activity.toolbarColorAnimator.isStarted)   {
                    activity.toolbarColorAnimator.removeAllUpdateListeners()
                }
                activity.toolbar_task.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            }
        }
    }
}
