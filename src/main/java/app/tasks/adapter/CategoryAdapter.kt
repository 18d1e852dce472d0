/*
 * Shows category rows in a RecyclerView, and draws any item whose id is negative as a loading row
 * instead. The view type is the layout resource id itself: getItemViewType picks the layout, and
 * onCreateViewHolder inflates it. onCreateViewHolder also attaches one click listener per holder,
 * which hands the item at the current position to onItemClick. onBindViewHolder fills category
 * rows with a formatted title, an icon looked up by name and a colour chosen from the id, and
 * leaves loading rows untouched.
 */
package app.tasks.adapter

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.DrawableIds
import app.resources.util.ResourceHelper
import app.tasks.adapter.holders.CategoryViewHolder
import app.tasks.adapter.holder.LoadingViewHolder
import net.telmelor.android.R
import net.telmelor.android.data.models.categories.CategoryItem
import java.util.Locale

class CategoryAdapter(val items: MutableList<CategoryItem>,
	val onItemClick: (CategoryItem) -> Unit) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
	override fun getItemCount(): Int
	{
		return items.size
	}
	
	override fun getItemViewType(position: Int): Int
	{
		// A negative id marks a placeholder row, and the returned layout id doubles as the view
		// type that onCreateViewHolder switches on.
		return if (items[position].id < 0) R.layout.item_loading_holder else R.layout.item_category
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
	{
		val holder = when (viewType)
		{
			R.layout.item_category ->
			{
				CategoryViewHolder(ResourceHelper.inflate(parent, R.layout.item_category))
			}
			
			R.layout.item_loading_holder ->
			{
				LoadingViewHolder(ResourceHelper.inflate(parent, R.layout.item_loading_holder))
			}
			
			else ->
			{
				throw IllegalArgumentException("Wrong category item type $viewType")
			}
		}
		
		holder.itemView.setOnClickListener {
			// The position is read when the click happens rather than when the holder is created,
			// so a reused holder reports the item it currently shows. Clicks on a holder with no
			// adapter position, such as while the list changes, are ignored.
			if (holder.adapterPosition != RecyclerView.NO_POSITION)
			{
				onItemClick(items[holder.adapterPosition])
			}
		}
		
		return holder
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
	{
		when (holder)
		{
			is LoadingViewHolder ->
			{
			}
			
			is CategoryViewHolder ->
			{
				val item = items[position]
				
				holder.title.text = ResourceHelper.formatString(R.string.categoryTotal,
					item.category, item.total)
				
				// The icon is looked up by its drawable name, derived from the category name
				try
				{
					// The field name is built from the category name, so "Board Games" becomes
					// gp_category_board_games, and is read as a static int from DrawableIds. Any
					// exception, such as there being no such field, leads to the generic icon
					// below.
					val drawableId = DrawableIds::class.java
						.getField("gp_category_" + item.category.lowercase(Locale.ENGLISH)
							.replace(' ', '_')).getInt(null)
					
					holder.icon.setImageResource(drawableId)
				}
				catch (e: Exception)
				{
					holder.icon.setImageResource(R.drawable.gp_category_unknown)
				}
				
				// Integer division pairs the ids before cycling through three colours: id 7 gives
				// 3 % 3 = 0 (gp_1), id 2 gives 1 (gp_2) and id 4 gives 2 (gp_3), so the pattern
				// repeats every six ids. The icon tint and the title colour always use the same
				// colour.
				when (item.id / 2 % 3)
				{
					0 ->
					{
						holder.icon.setColorFilter(ContextCompat.getColor(
							ResourceHelper.context,
							R.color.gp_1),
							PorterDuff.Mode.SRC_IN)
						
						holder.title.setTextColor(ResourceHelper.context.getColor(
							R.color.gp_1))
					}
					
					1 ->
					{
						holder.icon.setColorFilter(ContextCompat.getColor(
							ResourceHelper.context,
							R.color.gp_2),
							PorterDuff.Mode.SRC_IN)
						
						holder.title.setTextColor(ResourceHelper.context.getColor(
							R.color.gp_2))
					}
					
					2 ->
					{
						holder.icon.setColorFilter(ContextCompat.getColor(
							ResourceHelper.context,
							R.color.gp_3),
							PorterDuff.Mode.SRC_IN)
						
						holder.title.setTextColor(ResourceHelper.context.getColor(
							R.color.gp_3))
					}
				}
			}
			
			else ->
			{
				throw java.lang.IllegalArgumentException("Wrong category holder type")
			}
		}
	}
}
