/*
 * Holders for category rows, the top cards of the tasks tab and balance detail rows, each
 * resolving its views once when the holder is built.
 */
package app.tasks.adapter.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import net.telmelor.android.R

class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.tvTitle)
    val icon: ImageView = view.findViewById(R.id.ivIcon)
}

class TasksTopCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleText: TextView = view.findViewById(R.id.tvTitle)
    val descriptionText: TextView = view.findViewById(R.id.tvDetails)
    /**
     * A TextView acting as the card's button, found by a ViewIds id.
     */
    val primaryButton: TextView = view.findViewById(ViewIds.tvTasksPrimaryButton)
    val backgroundImage: View = view.findViewById(R.id.ivBackground)
}

/** A row of a balance's details. */
class DetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.tvTitle)
    val value: TextView = view.findViewById(R.id.tvValue)
}
