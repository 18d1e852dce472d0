/*
 * Mutable username and password pair, held inside a TapSession.
 */
package net.telmelor.android.data.models.tap

data class Session(
    var username: String,
    var password: String
)
