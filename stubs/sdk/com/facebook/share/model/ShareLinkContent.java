/* Stand-in for the Facebook SDK: a link to post. */
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent {
    /**
     * Public fields here; the SDK's class offers getContentUrl() and getShareHashtag() instead.
     */
    public final Uri contentUrl;
    public final ShareHashtag hashtag;

    ShareLinkContent(Uri contentUrl, ShareHashtag hashtag) {
        this.contentUrl = contentUrl;
        this.hashtag = hashtag;
    }

    public static class Builder {
        private Uri url;
        private ShareHashtag hashtag;

        public Builder setContentUrl(Uri url) {
            this.url = url;
            return this;
        }

        public Builder setShareHashtag(ShareHashtag hashtag) {
            this.hashtag = hashtag;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(url, hashtag);
        }
    }
}
