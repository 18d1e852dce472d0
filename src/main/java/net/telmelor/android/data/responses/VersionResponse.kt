package net.telmelor.android.data.responses

/** The app version that the server offers. */
data class VersionResponse(
    val version: String = ""
)
