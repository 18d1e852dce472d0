/*
 * What the main screen shows in answer to its presenter's callbacks.
 */
package com.app.core.mvp.view

interface MainView {
    fun showUpdateDialog(show: Boolean)
    fun onBalanceUpdated(newBalance: Float)
}
