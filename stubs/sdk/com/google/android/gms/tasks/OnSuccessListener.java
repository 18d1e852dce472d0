/* Stand-in for Google Play services tasks (firebase-iid needs Google's services to issue a token). */
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
