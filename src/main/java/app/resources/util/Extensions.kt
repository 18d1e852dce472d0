/*
 * Kotlin shortcuts that make a view visible or gone through ResourceHelper.
 */
package app.resources.util

import android.view.View

fun View.show() = ResourceHelper.show(this)

fun View.hide() = ResourceHelper.hide(this)
