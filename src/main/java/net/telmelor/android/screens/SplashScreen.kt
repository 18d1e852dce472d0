package net.telmelor.android.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

class SplashScreen : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        //Extract the extras passed from the activity through intent
        val extras = intent.extras

        //We create an intent to start StartActivity and wire up the extras
        val startIntent = Intent(this, StartActivity::class.java)

        // Only the sub-tab extra is passed on, with 0 when it is absent.
        if (extras != null) {
            startIntent.putExtra(
                "ex.selected.subtab", extras.getInt("ex.selected.subtab", 0)
            )
        }

        super.onCreate(savedInstanceState)

        val decorView = window.decorView
        //Hide the navigation bar.
        val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView.systemUiVisibility = uiOptions

        startActivity(startIntent)
        // Finishing means that pressing Back in StartActivity does not return to the splash
        // screen.
        finish()
    }
}
