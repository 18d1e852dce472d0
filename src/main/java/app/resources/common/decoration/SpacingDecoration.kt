package app.resources.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.util.ResourceHelper
import net.telmelor.android.R

/**
 * Spaces a list's items: [top] extra rows of spacing above the first row, [sides] units of
 * spacing around every item (one unit is small_view_padding).
 */
class SpacingDecoration(private val top: Int, private val sides: Int) : RecyclerView.ItemDecoration() {
    constructor(sides: Int) : this(0, sides)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val unit = ResourceHelper.dimenPixels(R.dimen.small_view_padding)
        val space = unit * sides
        outRect.set(space, space, space, space)
        if (parent.getChildAdapterPosition(view) == 0) outRect.top += unit * top
    }
}
