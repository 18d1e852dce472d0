package app.resources.common

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A screen's explanation, shown the first time the screen with [index] opens; [always] shows it
 * on every visit.
 */
class InfoPopup(context: Context?, icon: Int, title: Int, text: Int, index: Int, always: Boolean = false) {
    init {
        val key = "info.popup.$index"
        if (context != null && (always || !AppSession.preferences.getBoolean(key, false))) {
            AppSession.preferences.edit().putBoolean(key, true).apply()
            AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(text)
                .setPositiveButton(android.R.string.ok, null).show()
        }
    }
}
