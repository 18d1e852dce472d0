/*
 * A fragment with a layout and a default presenter but no view setup; setupViews does nothing, and
 * onDestroyView only calls the base class.
 */
package app.advantage

import android.view.View
import app.resources.base.DefaultPresenter
import app.resources.base.view.BaseFragment
import net.telmelor.android.R

class EmptyFragment : BaseFragment<DefaultPresenter>() {

    override fun getScreenTag() = EmptyFragment::class.java.simpleName

    override fun getLayoutId() = R.layout.fragment_empty

    override fun createPresenter() = DefaultPresenter(this)

    override fun setupViews(view: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
