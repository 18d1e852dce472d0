/*
 * Supplies plain TextView rows that show each country's English name to a widget that takes a
 * BaseAdapter. getView styles a new TextView once and only rebinds the text on recycled views.
 * getItem returns null, and the item id is the position.
 */
package app.tasks.adapter

import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resources.util.ResourceHelper
import net.telmelor.android.R
import net.telmelor.android.data.models.country.CountryItem

class CountryAdapter(val countries: List<CountryItem>) : BaseAdapter()
{
	override fun getCount(): Int
	{
		return countries.size
	}
	
	override fun getItem(position: Int): Any?
	{
		return null
	}
	
	override fun getItemId(position: Int): Long
	{
		return position.toLong()
	}
	
	override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View?
	{
		var view = convertView as? TextView
		
		if (convertView == null)
		{
			view = TextView(parent?.context)
			
			view.setPadding(
				ResourceHelper.dimenPixels(R.dimen.tiny_layout_margin),
				ResourceHelper.dimenPixels(R.dimen.small_view_padding),
				0,
				ResourceHelper.dimenPixels(R.dimen.small_view_padding))
			
			// The text is 22sp on extra-large screens and 16sp otherwise; screenLayout is masked
			// so that only its size class is compared.
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				if ((ResourceHelper.resources.configuration.screenLayout
						and Configuration.SCREENLAYOUT_SIZE_MASK)
					== Configuration.SCREENLAYOUT_SIZE_XLARGE) 22f else 16f)
			
			view.setTypeface(ResourcesCompat.getFont(
				ResourceHelper.context,
				R.font.font_medium))
			
			view.setTextColor(ResourceHelper.getColor(R.color.colorWhite))
		}
		
		// A recycled view keeps the padding, font and colour set when it was created, so only its
		// text is changed here.
		if (view != null)
		{
			val country = countries[position]
			view.text = country.nameEn
		}
		
		return view
	}
}
