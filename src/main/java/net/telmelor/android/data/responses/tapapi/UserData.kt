/*
 * Wraps a user's profile fields under a single attributes key.
 */
package net.telmelor.android.data.responses.tapapi

data class UserData(
    var attributes: UserAttributes
)
