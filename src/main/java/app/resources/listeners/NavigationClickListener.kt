package app.resources.listeners

import android.app.Activity
import android.view.View

/** The toolbar's back and close controls: they only finish their screen. */
class NavigationClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
