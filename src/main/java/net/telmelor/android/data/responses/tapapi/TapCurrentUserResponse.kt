/*
 * Pairs an integer id with a UserData object under the data property.
 */
package net.telmelor.android.data.responses.tapapi

data class TapCurrentUserResponse(
    var id: Int,
    var data: UserData
)
