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
	var savedStates: ArrayList<Parcelable> = ArrayList()
	
	var savedPosition: Int = 0
	
	fun addSavedState(savedState: Parcelable)
	{
		savedStates.add(savedState)
	}
	
	/**
	 * There is one page per saved state, and addSavedState appends a page.
	 */
	override fun getCount(): Int
	{
		return savedStates.size
	}

	/**
	 * The page for a saved state: for the tutorial, each TutorialPageItem is one page.
	 */
	override fun getItem(position: Int): Fragment
	{
		if (savedPosition == FragmentType.TUTORIAL)
		{
			return TutorialPageFragment.newInstance(savedStates[position] as TutorialPageItem)
		}
		throw IllegalStateException("No pages for saved position $savedPosition")
	}
}
