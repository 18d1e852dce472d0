/*
 * Shows DetailsItem rows in a RecyclerView and uses the layout id itself as the view type, so one
 * value picks both the row kind and the layout to inflate. A loading row is appended while data is
 * fetched, and replaceItems swaps in the whole new list, which drops that row. The adapter edits
 * the list it was given, so the caller sees the changes.
 */
package app.tasks.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.util.ResourceHelper
import app.tasks.adapter.holder.LoadingViewHolder
import app.tasks.adapter.holders.DetailsViewHolder
import net.telmelor.android.R
import net.telmelor.android.data.models.details.DetailsItem

/** The rows of a balance's details; a negative id is the loading row. */
class BalanceDetailsAdapter(val items: MutableList<DetailsItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun addLoadingItem() {
        items.add(DetailsItem(-1))
        // Notifies only the new last position, so just that one insert is animated.
        notifyItemInserted(items.size - 1)
    }

    fun replaceItems(newItems: List<DetailsItem>) {
        items.clear()
        items.addAll(newItems)
        // A full refresh, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) =
        if (items[position].id < 0) R.layout.item_loading_holder else R.layout.item_details

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.item_loading_holder) LoadingViewHolder(ResourceHelper.inflate(parent, viewType))
        else DetailsViewHolder(ResourceHelper.inflate(parent, viewType))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows bind nothing.
        if (holder is DetailsViewHolder) {
            holder.title.text = items[position].title
            holder.value.text = items[position].value
        }
    }
}
