/*
 * Shows one tutorial page from a TutorialPageItem stored in the fragment's arguments under "page":
 * newInstance puts it there, and onCreateView reads it back, sets the two images, the title, the
 * text and the button label, and wires the button. The button moves the hosting activity's pager
 * on by one page. On a page whose label is the done string, it instead calls acceptTutorial on
 * TutorialActivity.
 */
package app.tasks.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.resources.ViewIds
import net.telmelor.android.R
import net.telmelor.android.data.models.fragments.TutorialPageItem
import net.telmelor.android.screens.TutorialActivity

/** One tutorial page: its button goes to the next page, and on the last page (done) accepts the tutorial. */
class TutorialPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The item is required: a fragment made without newInstance has no "page" argument and
        // throws here.
        val item = requireArguments().getParcelable<TutorialPageItem>("page")!!
        val view = inflater.inflate(R.layout.fragment_tutorial_page, container, false)
        view.findViewById<ImageView>(R.id.ivIcon).setImageResource(item.icon)
        view.findViewById<ImageView>(R.id.ivAssoc).setImageResource(item.assoc)
        view.findViewById<TextView>(R.id.tvTitle).setText(item.title)
        view.findViewById<TextView>(R.id.tvDetails).setText(item.text)
        val button = view.findViewById<Button>(R.id.btnNext)
        button.setText(item.btnText)
        button.setOnClickListener {
            val activity = requireActivity() as TutorialActivity
            // The done label, not the page's position, picks the accept action.
            if (item.btnText == R.string.done) activity.acceptTutorial()
            else activity.findViewById<ViewPager>(ViewIds.pager).let { it.currentItem = it.currentItem + 1 }
        }
        return view
    }

    companion object {
        fun newInstance(item: TutorialPageItem) = TutorialPageFragment().apply {
            arguments = Bundle().apply { putParcelable("page", item) }
        }
    }
}
