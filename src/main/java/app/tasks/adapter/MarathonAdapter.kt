/*
 * Lays out one card per award entry of a single marathon, numbered as days starting from 1. For
 * each card, onBindViewHolder compares the day with marathon.current, marathon.max and
 * marathon.isAvailable. From that it picks a status text, a tint and an icon, sets a margin for
 * the ready card, and decides whether the card is enabled. A tap on the card's container or on the
 * whole item calls the same onMarathonClick, which receives no day or position.
 */
package app.tasks.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.resources.util.ResourceHelper
import net.telmelor.android.R
import net.telmelor.android.data.models.marathon.MarathonItem

class MarathonAdapter(val marathon: MarathonItem,
	val onMarathonClick: () -> Unit) : RecyclerView.Adapter<MarathonAdapter.MarathonViewHolder>()
{
	inner class MarathonViewHolder(view: View) : RecyclerView.ViewHolder(view)
	{
		val dayText: TextView = view.findViewById(ViewIds.tvMarathonDay)
		
		val statusIcon: ImageView = view.findViewById(ViewIds.ivMarathonSafe)
		
		val container: ConstraintLayout = view.findViewById(ViewIds.containerMarathon)
		
		val backgroundContainer: FrameLayout = view.findViewById(ViewIds.containerBackground)
		
		val statusText: TextView = view.findViewById(ViewIds.tvMarathonStatus)
	}
	
	override fun getItemCount(): Int
	{
		return marathon.award.size
	}
	
	override fun onBindViewHolder(holder: MarathonViewHolder, position: Int)
	{
		holder.apply {
			// Days are one-based, so position 0 is day 1.
			val day = holder.adapterPosition + 1
			
			// Only the ready day moves its background; a reused holder starts from none.
			(backgroundContainer.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
			
			// Worked case with current 3 and isAvailable 1: days 1 and 2 are done, day 3 is ready,
			// day 4 is soon by the day-after test, and later days are soon as well. With
			// isAvailable 2 instead, day 3 and every day from 5 on fall through to done, while day
			// 4 stays soon.
			if (day < marathon.current || (day == marathon.current && marathon.isAvailable == 0))
			{
				statusText.text = ResourceHelper.getString(R.string.marathon_done)
				
				container.backgroundTintList = ContextCompat.getColorStateList(
					ResourceHelper.context, R.color.marathon_done)
			}
			else if ((day == marathon.current && marathon.isAvailable == 1)
				|| day == marathon.max && marathon.current == marathon.max
				&& marathon.isAvailable == 1)
			{
				statusText.text = ResourceHelper.getString(R.string.marathon_ready)
				
				container.backgroundTintList = ContextCompat.getColorStateList(
					ResourceHelper.context, R.color.marathon_ready)
				
				val containerParams = backgroundContainer.layoutParams as ConstraintLayout.LayoutParams
				// Margins are in pixels, so the ready card's background is inset on the top and
				// both sides. The params are then written back and a layout is requested so the
				// change is applied to the view.
				containerParams.setMargins(4, 4, 4, 0)
				backgroundContainer.layoutParams = containerParams
				backgroundContainer.requestLayout()
			}
			else if (day - marathon.current == 1)
			{
				statusText.text = ResourceHelper.getString(R.string.marathon_soon)
				
				container.backgroundTintList = ContextCompat.getColorStateList(
					ResourceHelper.context, R.color.marathon_soon)
			}
			else if (marathon.isAvailable == 2)
			{
				statusText.text = ResourceHelper.getString(R.string.marathon_done)
				
				container.backgroundTintList = ContextCompat.getColorStateList(
					ResourceHelper.context, R.color.marathon_done)
			}
			else
			{
				statusText.text = ResourceHelper.getString(R.string.marathon_soon)
				
				container.backgroundTintList = ContextCompat.getColorStateList(
					ResourceHelper.context, R.color.marathon_soon)
			}
			
			dayText.text = ResourceHelper.formatString(R.string.marathon_day_title, day)
			
			// The icon follows the same order of tests as the status text above, so the two chains
			// must be changed together.
			statusIcon.setImageResource(if (day < marathon.current
				|| (day == marathon.current && marathon.isAvailable == 0)) R.drawable.ic_marathon_done
			else if ((day == marathon.current && marathon.isAvailable == 1)
				|| day == marathon.max && marathon.current == marathon.max
				&& marathon.isAvailable == 1) R.drawable.ic_marathon_ready
			else if (day - marathon.current == 1) R.drawable.ic_marathon_soon
			else if (marathon.isAvailable == 2) R.drawable.ic_marathon_done
			else R.drawable.ic_marathon_soon)
			
			// Every day except the current one is disabled, and so is the current day when
			// isAvailable is 0. A reused holder is enabled again for the current day.
			if (day < marathon.current || day > marathon.current
				|| (day == marathon.current && marathon.isAvailable == 0))
			{
				container.isEnabled = false
				container.isClickable = false
			}
			else
			{
				container.isEnabled = true
				container.isClickable = true
			}
			
			// setOnClickListener makes the container clickable again, so it is the isEnabled flag
			// set above that keeps disabled days from firing the callback.
			container.setOnClickListener {
				onMarathonClick()
			}
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarathonViewHolder
	{
		val holder = MarathonViewHolder(ResourceHelper.inflate(parent, R.layout.item_marathon))
		
		holder.itemView.setOnClickListener {
			if (holder.adapterPosition != RecyclerView.NO_POSITION)
			{
				onMarathonClick()
			}
		}
		
		return holder
	}
}
