/* Stand-in for the Facebook SDK (posting needs Facebook's services): a dialog that shows the post;
 * Post reports success to the callback, Cancel a cancel. */
package com.facebook.share.widget;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    private final Activity activity;
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager manager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareLinkContent content) {
        new AlertDialog.Builder(activity).setTitle("Facebook")
            .setMessage(content.contentUrl + (content.hashtag == null ? "" : " " + content.hashtag.hashtag))
            .setPositiveButton("Post", (d, w) -> callback.onSuccess(new Sharer.Result()))
            .setNegativeButton("Cancel", (d, w) -> callback.onCancel()).show();
    }
}
