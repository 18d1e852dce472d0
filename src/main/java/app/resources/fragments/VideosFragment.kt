/*
 * Lists four fixed video items in a TaskAdapter and, when one is tapped, starts the matching
 * network's video or survey from the hosting MainActivity. The ids set in setupViews are the keys
 * that startVideo switches on, so the two must stay in step.
 */
package app.resources.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.base.presenter.Presenter
import app.resources.base.view.BaseFragment
import app.tasks.adapter.TaskAdapter
import com.facebook.ads.AudienceNetworkAds
import com.pollfish.Pollfish
import net.telmelor.android.R
import net.telmelor.android.data.models.tasks.TaskItem
import net.telmelor.android.data.models.tasks.VideoTaskItem
import net.telmelor.android.screens.MainActivity

/** The videos tab: one rewarded video or survey for each ad network that the app sets up. */
class VideosFragment : BaseFragment<Presenter<*>>() {
    /**
     * startVideo is the adapter's tap callback.
     */
    val videos = TaskAdapter(arrayListOf(), ::startVideo).apply { taskType = 3 }

    override fun getScreenTag(): String = VideosFragment::class.java.simpleName

    override fun getLayoutId() = R.layout.fragment_videos

    override fun createPresenter(): Presenter<*>? = null

    override fun setupViews(view: View) {
        view.findViewById<RecyclerView>(R.id.rvVideos).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = videos
        }
        // This replaces all items, so a re-created view shows the same four cards, with ids 0 to
        // 3.
        videos.replaceItems(listOf(
            VideoTaskItem(0, R.drawable.bg_video_card_1, getString(R.string.video_audience_title), 5f, getString(R.string.video_rewarded)),
            VideoTaskItem(1, R.drawable.bg_video_card_2, getString(R.string.video_offertoro_title), 5f, getString(R.string.video_rewarded)),
            VideoTaskItem(2, R.drawable.bg_video_card_3, getString(R.string.video_personaly_title), 5f, getString(R.string.video_rewarded)),
            VideoTaskItem(3, R.drawable.bg_video_card_4, getString(R.string.video_pollfish_title), 20f, getString(R.string.video_survey))))
    }

    /** Hands the chosen video to its network; the network's server pays the reward. */
    private fun startVideo(item: TaskItem) {
        // Does nothing when the fragment is detached or hosted by another activity.
        val main = activity as? MainActivity ?: return
        // Any item that is not a VideoTaskItem throws ClassCastException; id 3 and any unknown id
        // fall through to Pollfish.
        when ((item as VideoTaskItem).video_id) {
            0 -> AudienceNetworkAds.showRewardedVideo(main)
            1 -> q.m.a.a.a.d(main)
            2 -> s.a.a.j.a?.b(main)
            else -> Pollfish.show(main, main)
        }
    }
}
