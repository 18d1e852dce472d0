package app.resources.util

import android.view.View

fun formatAmount(amount: Number): String = ResourceHelper.formatAmount(amount)

fun show(view: View) = ResourceHelper.show(view)

fun hide(view: View) = ResourceHelper.hide(view)
