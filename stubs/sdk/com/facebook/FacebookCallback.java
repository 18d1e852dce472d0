/* Stand-in for the Facebook SDK (posting needs Facebook's services): a share's outcome. */
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);
    void onCancel();
    void onError(FacebookException error);
}
