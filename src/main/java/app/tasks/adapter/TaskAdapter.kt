/*
 * Shows a mutable list of task-like items in a RecyclerView, using one row layout for the whole
 * list, chosen by taskType, plus a loading layout for items with a negative id. getItemViewType
 * returns a layout resource id. onCreateViewHolder inflates that layout into the matching holder
 * and attaches a click listener to its start button, and onBindViewHolder casts the item at each
 * position to the model class that goes with the holder. The list is shared with the caller and
 * changed through replaceItems, addLoadingItem, clearItems and removeItemById, each of which sends
 * its own notify call. taskType must match the class of the items before rows are bound, since a
 * mismatch fails in those casts.
 */
package app.tasks.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.resources.util.ResourceHelper
import app.tasks.adapter.holder.LoadingViewHolder
import app.tasks.adapter.holder.OfferViewHolder
import app.tasks.adapter.holder.PartnerViewHolder
import app.tasks.adapter.holder.TaskViewHolder
import app.tasks.adapter.holder.VideoViewHolder
import app.tasks.adapter.holder.tap.ChallengeAchievementViewHolder
import app.tasks.adapter.holder.tap.ChallengeGameViewHolder
import app.tasks.adapter.holder.tap.TapVaultViewHolder
import net.telmelor.android.App
import net.telmelor.android.R
import net.telmelor.android.data.models.tap.ChallengeAchievementListItem
import net.telmelor.android.data.models.tap.ChallengeGameListItem
import net.telmelor.android.data.models.tap.TapVault
import net.telmelor.android.data.models.tasks.OfferItem
import net.telmelor.android.data.models.tasks.OwnTaskItem
import net.telmelor.android.data.models.tasks.PartnerTaskItem
import net.telmelor.android.data.models.tasks.TaskItem
import net.telmelor.android.data.models.tasks.VideoTaskItem
import com.squareup.picasso.Picasso
import timber.log.Timber

/**
 * items is stored as given, not copied, so the caller and the adapter work on the same list.
 * onItemClick receives the item whose start button was tapped.
 */
class TaskAdapter(val items: MutableList<TaskItem>, val onItemClick: (TaskItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Chooses the layout for every row that is not loading. Setting it sends no notify call, so
     * rows already on screen keep their layout until they are bound again. The default 0 maps to
     * item_task.
     */
    var taskType: Int = 0

    /**
     * After clearItems the list is empty, so index is always 0 and the new rows are announced as
     * one range from the top. For example, 5 new items give an insert at positions 0 to 4.
     */
    fun replaceItems(newItems: List<TaskItem>) {
        clearItems()
        val index = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(index, newItems.size)
    }

    /**
     * Appends a default OwnTaskItem at the end. It only gets the loading layout if its id is
     * negative, since that is the test getItemViewType applies.
     */
    fun addLoadingItem() {
        val index = items.size
        items.add(OwnTaskItem())
        notifyItemInserted(index)
    }

    /**
     * An empty list returns without any notify call. Otherwise every row is invalidated at once,
     * not removed one by one.
     */
    fun clearItems() {
        if (items.isEmpty()) return
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * The loop does not stop at a match, so if several items carry the id, the last one found is
     * removed. With no match the list and the view are left unchanged.
     */
    fun removeItemById(itemId: Int) {
        var index: Int? = null
        for (item in items) {
            // Partner and video items are matched on their own partner_id and video_id fields, and
            // every other item on id.
            val id = when (item) {
                is PartnerTaskItem -> item.partner_id
                is VideoTaskItem -> item.video_id
                else -> item.id
            }
            if (id == itemId) {
                index = items.indexOf(item)
            }
        }

        if (index != null) {
            // The item is removed from the list before notifyItemRemoved, so the list already has
            // its new size when the RecyclerView asks for it.
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the layout resource id itself, which lets onCreateViewHolder inflate
     * exactly that layout.
     */
    override fun getItemViewType(position: Int): Int {
        // A negative id gives the loading layout whatever taskType is.
        return if (items[position].id < 0) {
            R.layout.item_loading_holder
        } else {
            // the task type code decides which layout all items use
            when (taskType) {
                // For example, taskType 7 gives item_tap_challenge_game, while 4, which matches no
                // case, falls to item_task.
                2 -> R.layout.item_partner
                3 -> R.layout.item_video
                10 -> R.layout.item_tap_vault
                6, 7 -> R.layout.item_tap_challenge_game
                8, 9 -> R.layout.item_tap_challenge_achievement
                11 -> R.layout.item_offer
                else -> R.layout.item_task
            }
        }
    }

    /**
     * Each branch casts items[position] to the model class for its holder. Every non-loading item
     * must therefore have the class that taskType implies, or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingViewHolder -> {
                // Writing the params back makes the view lay out again at the new height.
                val params = holder.container.layoutParams
                // Loading rows take their height from the task_item_height dimension, converted to
                // pixels.
                ResourceHelper.dimenPixels(R.dimen.task_item_height).let {
                    params.height = it
                }
                holder.container.layoutParams = params
            }
            is PartnerViewHolder -> {
                val item = items[position] as PartnerTaskItem
                Picasso.with(ResourceHelper.context)
                    .load(item.imageUrl)
                    .into(holder.ivLogo, null)

            }
            is VideoViewHolder -> {
                val item = items[position] as VideoTaskItem
                // item.background is used as a drawable resource id, resolved against the helper's
                // context.
                val backgroundDrawable = ContextCompat.getDrawable(ResourceHelper.context, item.background)
                holder.ivBackground.background = backgroundDrawable
                holder.tvPartnerTitle.text = item.title
                holder.tvAward.text = ResourceHelper.formatAward(item.award, true)
                holder.tvRewardedType.text = item.subtitle

            }
            is TaskViewHolder -> {
                // Only task types 0 and 1 can bind here. Any other type that getItemViewType sends
                // to item_task, such as 4, reaches the throw below.
                when (taskType) {
                    1 -> {
                        val item = items[position] as OwnTaskItem
                        holder.tvTitle.text = item.title
                        ResourceHelper.loadImage(holder.ivLogo, item.imageUrl)
                        ResourceHelper.prepareAwardView(holder.tvAward)
                        // Type 1 shows dailyAward with the continue label, while type 0 shows
                        // award with the start label.
                        holder.tvAward.text = ResourceHelper.formatAward(item.dailyAward, true)

                        holder.btnStart.text =
                            ResourceHelper.getString(R.string.tasks_btn_title_continue)
                    }
                    0 -> {
                        val item = items[position] as OwnTaskItem
                        holder.tvTitle.text = item.title
                        ResourceHelper.loadImage(holder.ivLogo, item.imageUrl)
                        ResourceHelper.prepareAwardView(holder.tvAward)
                        holder.tvAward.text = ResourceHelper.formatAward(item.award, true)

                        holder.btnStart.text =
                            ResourceHelper.getString(R.string.tasks_btn_title_start)
                    }
                    else -> {
                        throw IllegalArgumentException("wrong task type: $taskType")
                    }
                }
            }
            is TapVaultViewHolder -> {
                val item = items[position] as TapVault
                holder.tvTitle.text = item.attributes.title

                // Any image string containing http anywhere is loaded as a full URL as is.
                if (item.attributes.image.indexOf("http") >= 0) {
                    val imageUrl = item.attributes.image
                    Picasso.with(App.context())
                        .load(imageUrl)
                        .into(holder.ivImage, null)
                } else {
                    // Otherwise the image string becomes the query of a fixed image path built
                    // from gameId, and that URL is logged before loading.
                    val imageUrl =
                        "https://img.cdn.example/uploads/game/" + item.attributes.gameId + "/feature?" + item.attributes.image
                    Timber.d(imageUrl)
                    Picasso.with(App.context())
                        .load(imageUrl)
                        .into(holder.ivImage, null)
                }
            }
            is ChallengeGameViewHolder -> {
                val item = items[position] as ChallengeGameListItem
                holder.tvTitle.text = item.title
                Picasso.with(App.context()).load(item.image_url).into(holder.ivImage, null)
            }
            is ChallengeAchievementViewHolder -> {
                val item = items[position] as ChallengeAchievementListItem
                holder.tvTitle.text = item.displayName
                holder.tvValue.text = item.tapval.toString()
                holder.tvDetails.text = item.description


                // Holders are recycled, so both branches set the icon, enabled state and both
                // tints. If one branch skipped a property, a reused row would keep the state left
                // by its previous item.
                if (item.achieved) {
                    Picasso.with(App.context()).load(item.icon).into(holder.ivIcon, null)
                    holder.tvValue.isEnabled = true
                    holder.background.isEnabled = true
                    holder.tvValue.backgroundTintList = null
                    holder.background.backgroundTintList = null

                } else {
                    Picasso.with(App.context()).load(item.icongray).into(holder.ivIcon, null)

                    holder.tvValue.isEnabled = false
                    holder.background.isEnabled = false
                    holder.tvValue.backgroundTintList =
                        ContextCompat.getColorStateList(App.context(), R.color.achievements)
                    holder.background.backgroundTintList =
                        App.context().getColorStateList(R.color.achievements_bg)
                }
            }
            is OfferViewHolder -> {
                val item = items[position] as OfferItem
                holder.tvTitle.text = item.offer_name
                ResourceHelper.loadImage(holder.ivLogo, item.image_url)
                ResourceHelper.prepareAwardView(holder.tvAward)
                // The amount is shown with a plus sign and no further formatting, so amount 50
                // reads "+50".
                holder.tvAward.text = "+" + item.amount
                holder.btnStart.text = ResourceHelper.getString(R.string.tasks_btn_title_start)
            }
            else -> {
                // Holders created by onCreateViewHolder all match a branch above, so this is only
                // reached by a holder of some other type.
                throw IllegalArgumentException("Wrong active task holder type")
            }
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType, so each case inflates the same layout
     * it matched. An id with no case throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            R.layout.item_partner -> PartnerViewHolder(
                ResourceHelper.inflate(
                    parent,
                    R.layout.item_partner
                )
            )
            R.layout.item_video -> VideoViewHolder(
                ResourceHelper.inflate(
                    parent,
                    R.layout.item_video
                )
            )
            R.layout.item_task -> TaskViewHolder(
                ResourceHelper.inflate(
                    parent,
                    R.layout.item_task
                )
            )
            R.layout.item_offer -> OfferViewHolder(
                ResourceHelper.inflate(
                    parent,
                    R.layout.item_offer
                )
            )
            R.layout.item_tap_vault -> TapVaultViewHolder(
                ResourceHelper.inflate(
                    parent,
                    R.layout.item_tap_vault
                )
            )
            R.layout.item_tap_challenge_game -> ChallengeGameViewHolder(
                ResourceHelper.inflate(
                    parent,
                    R.layout.item_tap_challenge_game
                )
            )
            R.layout.item_tap_challenge_achievement -> ChallengeAchievementViewHolder(
                ResourceHelper.inflate(
                    parent,
                    R.layout.item_tap_challenge_achievement
                )
            )
            R.layout.item_loading_holder -> LoadingViewHolder(
                ResourceHelper.inflate(
                    parent,
                    R.layout.item_loading_holder
                )
            )
            else -> throw IllegalArgumentException("Wrong active task item type")
        }

        // The listener is attached once, when the holder is created, not on every bind. Offer rows
        // look up the same button id as task rows. Loading and achievement holders get no
        // listener, so tapping them never calls onItemClick.
        when (viewHolder) {
            is TaskViewHolder -> viewHolder.itemView.findViewById<Button>(ViewIds.btnTaskStart)
                .setOnClickListener(ItemClickListener(0, viewHolder, this))
            is PartnerViewHolder -> viewHolder.itemView.findViewById<Button>(ViewIds.btnPartnerStart)
                .setOnClickListener(ItemClickListener(1, viewHolder, this))
            is VideoViewHolder -> viewHolder.itemView.findViewById<ImageButton>(ViewIds.btnVideoStart)
                .setOnClickListener(ItemClickListener(2, viewHolder, this))
            is ChallengeGameViewHolder -> viewHolder.itemView.findViewById<Button>(ViewIds.btnChallengeGameStart)
                .setOnClickListener(ItemClickListener(3, viewHolder, this))
            is TapVaultViewHolder -> viewHolder.itemView.findViewById<Button>(ViewIds.btnTapVaultStart)
                .setOnClickListener(ItemClickListener(4, viewHolder, this))
            is OfferViewHolder -> viewHolder.itemView.findViewById<Button>(ViewIds.btnTaskStart)
                .setOnClickListener(ItemClickListener(5, viewHolder, this))
        }
        return viewHolder
    }

    /**
     * kind records which holder class the listener was attached to (0 task, 1 partner, 2 video, 3
     * challenge game, 4 tap vault, 5 offer). onClick uses it to pick the cast.
     */
    class ItemClickListener(
        // which holder type the listener was attached to
        val kind: Int,
        val holder: RecyclerView.ViewHolder,
        val adapter: TaskAdapter,
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // The position is read when the click happens, not stored at bind time, so it stays
            // correct after items are inserted or removed above the row.
            val position = when (kind) {
                0 -> (holder as TaskViewHolder).adapterPosition
                1 -> (holder as PartnerViewHolder).adapterPosition
                2 -> (holder as VideoViewHolder).adapterPosition
                3 -> (holder as ChallengeGameViewHolder).adapterPosition
                4 -> (holder as TapVaultViewHolder).adapterPosition
                5 -> (holder as OfferViewHolder).adapterPosition

                else -> throw NullPointerException()
            }

            // NO_POSITION is returned while the holder's row is removed or not yet laid out. In
            // that case the click is dropped rather than indexing items with -1.
            if (position != RecyclerView.NO_POSITION) {
                adapter.onItemClick(adapter.items[position])
            }
        }
    }
}
