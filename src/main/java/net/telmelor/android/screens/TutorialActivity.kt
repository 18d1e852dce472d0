/*
 * Presents the onboarding tutorial as a pager of five fixed pages and records acceptance in shared
 * preferences. setupViews builds the adapter, fills it in page order and attaches it to the pager.
 * acceptTutorial stores the flag, returns RESULT_OK and closes the activity. Back presses close
 * the activity directly once AppSession reports the tutorial as accepted; otherwise they prepare a
 * reject-info dialog.
 */
package net.telmelor.android.screens

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import app.tasks.adapter.ParcelableItemsPagerAdapter
import app.resources.ViewIds
import app.resources.listeners.RejectClickListener
import app.resources.common.AppSession
import app.resources.common.SimpleInfoDialog
import app.resources.util.ResourceHelper
import app.resources.mvp.TutorialPresenter
import app.resources.base.activity.BaseActivity
import app.resources.base.presenter.Presenter

import net.telmelor.android.R
import net.telmelor.android.data.models.fragments.FragmentType
import net.telmelor.android.data.models.fragments.TutorialPageItem

class TutorialActivity : BaseActivity() {

    private lateinit var viewPager: ViewPager

    private lateinit var collectionPagerAdapter: ParcelableItemsPagerAdapter

    override fun getLayoutId(): Int
        = R.layout.activity_tutorial

    override fun setupViews() {
        // An already accepted tutorial closes right away, but finish() does not return, so the
        // pager setup below still runs.
        if (AppSession.isTutorialAccepted) {
            finish()
        }
        collectionPagerAdapter = ParcelableItemsPagerAdapter(supportFragmentManager)
        collectionPagerAdapter.pageType = FragmentType.TUTORIAL
        // Pages appear in the order they are added; the last one differs by passing R.string.done
        // where the others pass R.string.next.
        collectionPagerAdapter.addPageItem(TutorialPageItem(R.drawable.ic_onboarding_welcome, R.string.tutorial_1_title, R.string.tutorial_1_text, R.string.next, R.drawable.ic_go_token_gold))
        collectionPagerAdapter.addPageItem(TutorialPageItem(R.drawable.ic_onboarding_go, R.string.tutorial_2_title, R.string.tutorial_2_text, R.string.next, R.drawable.ic_go_token_gold))
        collectionPagerAdapter.addPageItem(TutorialPageItem(R.drawable.ic_onboarding_download, R.string.tutorial_3_title, R.string.tutorial_3_text, R.string.next, R.drawable.ic_navigation_tasks_dark))
        collectionPagerAdapter.addPageItem(TutorialPageItem(R.drawable.ic_onboarding_unlock_rewards, R.string.tutorial_4_title, R.string.tutorial_4_text, R.string.next, R.drawable.ic_partner_challenges_dark))
        collectionPagerAdapter.addPageItem(TutorialPageItem(R.drawable.ic_onboarding_refer_friends, R.string.tutorial_6_title, R.string.tutorial_6_text, R.string.done, R.drawable.ic_menu_other_share_dark))
        viewPager = findViewById(ViewIds.pager)
        viewPager.adapter = collectionPagerAdapter
    }

    fun acceptTutorial() {
        // apply() writes the flag asynchronously, so setResult and finish() below do not wait on
        // disk.
        AppSession.preferences.edit().putBoolean("tutorial.accepting", true).apply()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The getter has no backing field, so each read of this property builds a new
     * TutorialPresenter.
     */
    override val presenter: Presenter<*>?
        get() = TutorialPresenter(this)

    override fun onBackPressed() {
        if (!AppSession.isTutorialAccepted) {
            val description = getString(R.string.tutorial_reject_description_info)
            val view = ResourceHelper.inflateView(this, R.layout.dialog_simple_info)
            // setTitle yields a nullable dialog, so it is used through safe calls and handed as is
            // to RejectClickListener on the OK button.
            val dialog = SimpleInfoDialog(this, view).setTitle("")
            dialog?.setCancelable(true)
            val descriptionView = view.findViewById<TextView>(ViewIds.tv_info_simple_dialog_text)
            descriptionView.text = description
            val okButton = view.findViewById<Button>(ViewIds.btn_info_simple_dialog_ok)
            okButton.setOnClickListener(RejectClickListener(this, description, dialog))
        } else {
            finish()
        }
    }
}
