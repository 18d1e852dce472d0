/*
 * Holders for the challenge rows, games and achievements, and for the vault rows, each caching its
 * views when created; a layout missing one of these ids throws when the holder is built.
 */
package app.tasks.adapter.holder.tap

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.telmelor.android.R

class ChallengeGameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    val ivImage: ImageView = view.findViewById(R.id.ivImage)
}

class ChallengeAchievementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    val tvValue: TextView = view.findViewById(R.id.tvValue)
    val tvDetails: TextView = view.findViewById(R.id.tvDetails)
    val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
    /**
     * Typed as a plain View, so only View's own members, such as its background, can be set
     * without a cast.
     */
    val background: View = view.findViewById(R.id.achievementBackground)
}

class TapVaultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    val ivImage: ImageView = view.findViewById(R.id.ivImage)
}
