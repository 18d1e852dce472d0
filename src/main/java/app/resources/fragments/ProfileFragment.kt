/*
 * Fills the profile screen. setupViews wires the four buttons and the balance, then starts the
 * profile loader. The loader was given showProfile as its callback. A profile that comes back in
 * an activity result with request code 4216 and RESULT_OK also goes through showProfile.
 * showProfile stores the item even when no view exists, but it only updates the text fields while
 * one does. findCachedViewById keeps a view-id cache that setupViews clears for each new layout.
 */
package app.resources.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.client.core.data.profile.ProfileLoader
import app.resources.base.presenter.Presenter
import app.resources.base.view.BaseFragment
import app.resources.util.ResourceHelper
import net.telmelor.android.R
import net.telmelor.android.data.models.profile.ProfileItem
import net.telmelor.android.screens.BalanceActivity
import net.telmelor.android.screens.MainActivity
import unnamed.ProfileClickListener

/** The profile screen: the user's profile and balance, and the ways to edit, shop, refer and read the policy. */
class ProfileFragment : BaseFragment<Presenter<*>>() {
    @JvmField
    var profileItem: ProfileItem? = null
    /**
     * Hands showProfile to the loader as its callback.
     */
    private val profileLoader = ProfileLoader(::showProfile)
    private val viewCache = HashMap<Int, View>()

    override fun getScreenTag(): String = ProfileFragment::class.java.simpleName

    override fun getLayoutId() = R.layout.fragment_profile

    override fun createPresenter(): Presenter<*>? = null

    fun getProfileLoader() = profileLoader

    /**
     * A miss falls back to findViewById and is cached only when found; before the view exists this
     * returns null.
     */
    fun findCachedViewById(id: Int): View? = viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }

    override fun setupViews(view: View) {
        viewCache.clear()
        // The list index becomes the listener's action number: 0 for btnProfileEdit through 3 for
        // btnProfilePolicy.
        listOf(R.id.btnProfileEdit, R.id.btnProfileShop, R.id.btnProfileReferral, R.id.btnProfilePolicy)
            .forEachIndexed { action, id -> view.findViewById<View>(id).setOnClickListener(ProfileClickListener(action, this)) }
        val balance = view.findViewById<TextView>(R.id.tvProfileBalance)
        // activityOf throws if the fragment is detached or its host is not a MainActivity.
        balance.text = ResourceHelper.formatBalance(activityOf(this).balance)
        balance.setOnClickListener { startActivity(Intent(activity, BalanceActivity::class.java)) }
        profileLoader.load()
    }

    fun showProfile(profile: ProfileItem) {
        profileItem = profile
        // The item is stored first, so a profile that arrives after the view is destroyed is still
        // kept.
        val view = view ?: return
        view.findViewById<TextView>(R.id.tvUsername).text = profile.username
        view.findViewById<TextView>(R.id.tvEmail).text = profile.email
        view.findViewById<TextView>(R.id.tvPhone).text = profile.phone
        view.findViewById<TextView>(R.id.tvGender).text = profile.gender
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4216 && resultCode == Activity.RESULT_OK) {
            // A result without the extra is ignored.
            data?.getParcelableExtra<ProfileItem>("extra_profile_data_set")?.let(::showProfile)
        }
    }

    companion object {
        @JvmStatic
        fun activityOf(fragment: ProfileFragment): MainActivity = fragment.requireActivity() as MainActivity
    }
}
