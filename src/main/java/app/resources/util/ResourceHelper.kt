/*
 * Routes resource lookups, number formatting, image loading and visibility changes through the
 * context from App.context(), so callers need no Context of their own. The context and resources
 * are read afresh on each access rather than stored. @JvmStatic lets Java call every member as a
 * static.
 */
package app.resources.util

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import net.telmelor.android.App
import net.telmelor.android.R
import java.text.DecimalFormat

/** Resource look-ups, formatting and view helpers shared by the screens. */
object ResourceHelper {
    @JvmStatic
    val context: Context
        get() = App.context()

    @JvmStatic
    val resources: Resources
        get() = context.resources

    /**
     * Passing the parent with attachToRoot false applies its layout params without adding the
     * view; the RecyclerView adds it itself.
     */
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    /**
     * With a null root, the layout root's layout_ attributes are not applied.
     */
    @JvmStatic
    fun inflateView(context: Context, layoutId: Int): View =
        LayoutInflater.from(context).inflate(layoutId, null)

    @JvmStatic
    fun getString(id: Int): String = context.getString(id)

    @JvmStatic
    fun formatString(id: Int, vararg args: Any?): String = context.getString(id, *args)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun dimenPixels(id: Int): Int = resources.getDimensionPixelSize(id)

    /** A balance with two decimals, as the toolbar and the profile show it. */
    @JvmStatic
    fun formatBalance(balance: Float): String = DecimalFormat("0.00").format(balance)

    /**
     * Groups thousands and keeps up to two decimals with no trailing zeros, so 1234.5 gives
     * 1,234.5 and 1000 gives 1,000, with the locale's marks.
     */
    @JvmStatic
    fun formatAmount(amount: Number): String = DecimalFormat("#,##0.##").format(amount)

    /**
     * Keeps up to four decimals with no trailing zeros, so 2f gives 2 and 0.25f gives 0.25.
     */
    @JvmStatic
    fun formatRate(rate: Float): String = DecimalFormat("0.####").format(rate)

    /** An award, with a leading plus when [signed]. */
    @JvmStatic
    fun formatAward(award: Float, signed: Boolean): String =
        (if (signed) "+" else "") + formatAmount(award)

    /**
     * Puts the diamond drawable at the start of the text, at its intrinsic size.
     */
    @JvmStatic
    fun prepareAwardView(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_diamond, 0, 0, 0)
    }

    /**
     * A null or empty URL leaves the view's current image as it is.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (!url.isNullOrEmpty()) Picasso.with(view.context).load(url).into(view, null)
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * GONE, unlike INVISIBLE, also frees the view's layout space.
     */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
