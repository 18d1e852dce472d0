/* Stand-in for the Facebook SDK: hands activity results on; the stand-in dialog reports directly. */
package com.facebook;

public interface CallbackManager {
    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() { };
        }
    }
}
