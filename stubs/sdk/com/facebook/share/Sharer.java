/* Stand-in for the Facebook SDK: a share's result. */
package com.facebook.share;

public interface Sharer {
    class Result {
    }
}
