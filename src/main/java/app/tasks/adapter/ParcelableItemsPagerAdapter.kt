package app.tasks.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import net.telmelor.android.data.models.fragments.FragmentType
import net.telmelor.android.data.models.fragments.TutorialPageItem

class ParcelableItemsPagerAdapter(fragmentManager: FragmentManager)
	: FragmentStatePagerAdapter(fragmentManager)
{
	var pageItems: ArrayList<Parcelable> = ArrayList()
	
	var pageType: Int = 0
	
	fun addPageItem(pageItem: Parcelable)
	{
		pageItems.add(pageItem)
	}
	
	/**
	 * There is one page per page item, and addPageItem appends a page.
	 */
	override fun getCount(): Int
	{
		return pageItems.size
	}

	/**
	 * The page for a page item: for the tutorial, each TutorialPageItem is one page.
	 */
	override fun getItem(position: Int): Fragment
	{
		if (pageType == FragmentType.TUTORIAL)
		{
			return TutorialPageFragment.newInstance(pageItems[position] as TutorialPageItem)
		}
		throw IllegalStateException("No pages for page type $pageType")
	}
}
