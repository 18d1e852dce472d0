/*
 * Callbacks for the main activity. One sends a new messaging token to the server and ignores the
 * reply. The other opens the shop app on a given tab, or else its store page, first in the market
 * app and then in the browser.
 */
package com.app.core.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.resources.network.ApiCallback
import app.resources.network.ApiClient
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult
import net.telmelor.android.data.responses.EmptyResponse
import net.telmelor.android.screens.MainActivity

/** Hands the messaging token to the server. */
class FcmTokenListener(val activity: MainActivity) : OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(result: InstanceIdResult) {
        ApiClient.api.setFCMToken(result.token).enqueue(object : ApiCallback<EmptyResponse>() {
            override fun onSuccess(body: EmptyResponse) {}
        })
    }
}

/** The reward dialog's action: opens the shop app on [selectedTab], or its store page. */
class RewardPopupListener(val target: MainActivity, val selectedTab: Int) : () -> Unit {
    override fun invoke() {
        val packageName = "net.tapgiftcardshop.android"
        val packageManager = target.packageManager
        val installed = try {
            // The lookup throws NameNotFoundException for an absent package, which turns it into a
            // yes-or-no test.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (installed) {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            launchIntent?.putExtra("ex.selected.tab", selectedTab)
            // An installed app without a launch intent gets nothing opened.
            if (launchIntent != null) target.startActivity(launchIntent)
        } else {
            try {
                target.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                // Without an app for market: links, the same page opens over https.
                target.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }
}
