/*
 * Shows task top cards, all in one layout, and routes a tap on each card's primary button to
 * TasksCallback.onTaskInfoClick with that card's additionalInfo. The listener is attached once per
 * holder and reads the position at tap time, and it ignores taps made while the holder has no
 * position.
 */
package app.tasks.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.resources.callbacks.TasksCallback
import app.resources.util.ResourceHelper
import app.tasks.adapter.holders.TasksTopCardViewHolder
import net.telmelor.android.R
import net.telmelor.android.data.models.tasks.TasksTopCardItem

class TasksTopCardAdapter(val items: List<TasksTopCardItem>, val onButtonClick: TasksCallback)
	: RecyclerView.Adapter<TasksTopCardViewHolder>()
{
	override fun getItemCount(): Int
	{
		return items.size
	}
	
	override fun getItemViewType(position: Int): Int
	{
		// Every position maps to the same layout id, which onCreateViewHolder expects as the view
		// type.
		when (position)
		{
			else -> { return R.layout.item_tasks_top_card }
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TasksTopCardViewHolder
	{
		val holder = when (viewType)
		{
			R.layout.item_tasks_top_card ->
			{
				TasksTopCardViewHolder(ResourceHelper.inflate(parent, R.layout.item_tasks_top_card))
			}
			
			else ->
			{
				throw IllegalArgumentException("Wrong tasks top card view type")
			}
		}
		
		holder.itemView.apply {
			findViewById<TextView>(ViewIds.tvTasksPrimaryButton).setOnClickListener {
				val position = holder.adapterPosition
				
				if (position != RecyclerView.NO_POSITION)
				{
					onButtonClick.onTaskInfoClick(items[position].additionalInfo)
				}
			}
		}
		
		return holder
	}
	
	override fun onBindViewHolder(holder: TasksTopCardViewHolder, position: Int)
	{
		holder.apply {
			val item = items[position]
			
			titleText.text = item.title
			
			descriptionText.text = item.description
			
			// The button label is the same fixed string on every card.
			primaryButton.text = ResourceHelper
				.getString(R.string.tasks_primary_button_title)
			
			// item.image is used as a drawable resource id and is set as the background of
			// backgroundImage.
			backgroundImage.background = ContextCompat.getDrawable(
				ResourceHelper.context,
				item.image)
		}
	}
}
