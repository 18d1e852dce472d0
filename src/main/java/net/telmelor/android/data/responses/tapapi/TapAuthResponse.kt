/*
 * Pairs a token string with a Data user record in one response object.
 */
package net.telmelor.android.data.responses.tapapi

data class TapAuthResponse(
    var token: String,
    var data: Data
)
