/*
 * Top-level shortcut that hands any amount to ResourceHelper.formatAmount for its text.
 */
package app.resources.util

fun formatAmount(amount: Number): String = ResourceHelper.formatAmount(amount)
