/*
 * View holders for the rows of the task lists, each looking up its child views once when created
 * so that binding code can reuse them. The fields are non-null, so a row layout lacking any listed
 * id fails when the holder is constructed.
 */
package app.tasks.adapter.holder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import net.telmelor.android.R

/** The loading row of every list. */
class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container: View = view.findViewById(R.id.loadingContainer)
}

class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
    val tvAward: TextView = view.findViewById(R.id.tvAward)
    /**
     * The start button's id comes from ViewIds, not R, so the task and offer row layouts must both
     * carry that id.
     */
    val btnStart: Button = view.findViewById(ViewIds.btnTaskStart)
}

class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
    val tvAward: TextView = view.findViewById(R.id.tvAward)
    val btnStart: Button = view.findViewById(ViewIds.btnTaskStart)
}

class PartnerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
}

class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ivBackground: ImageView = view.findViewById(R.id.ivBackground)
    val tvPartnerTitle: TextView = view.findViewById(R.id.tvPartnerTitle)
    val tvAward: TextView = view.findViewById(R.id.tvAward)
    val tvRewardedType: TextView = view.findViewById(R.id.tvRewardedType)
}
