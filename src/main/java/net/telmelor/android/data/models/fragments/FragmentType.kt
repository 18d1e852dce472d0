/*
 * Runtime-retained annotation whose companion holds TUTORIAL, a reassignable Int starting at zero.
 */
package net.telmelor.android.data.models.fragments

@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentType {
    companion object {
        var TUTORIAL: Int = 0
    }
}
