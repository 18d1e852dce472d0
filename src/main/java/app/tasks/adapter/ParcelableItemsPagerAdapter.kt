package app.tasks.adapter

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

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
}
