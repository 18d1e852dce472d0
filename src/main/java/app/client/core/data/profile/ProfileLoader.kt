package app.client.core.data.profile

import app.resources.network.ApiCallback
import app.resources.network.ApiClient
import net.telmelor.android.data.models.profile.ProfileItem

/** Loads the user's profile from the server and hands it to [onLoaded]. */
class ProfileLoader(private val onLoaded: (ProfileItem) -> Unit) {
    fun load() {
        ApiClient.api.getProfile().enqueue(object : ApiCallback<ProfileItem>() {
            override fun onSuccess(body: ProfileItem) = onLoaded(body)
        })
    }
}
