/*
 * These are the calls through which the Tap callbacks report: user attributes, a profile (a
 * placeholder on error), and a sign-in result after its token is stored.
 */
package app.advantage.core.mvp.views.tap

import net.telmelor.android.data.responses.tapapi.TapAuthResponse
import net.telmelor.android.data.responses.tapapi.TapProfileResponse
import net.telmelor.android.data.responses.tapapi.UserAttributes

interface TapHomeView {
    fun showUserAttributes(userAttributes: UserAttributes)
    fun showProfile(profileResponse: TapProfileResponse)
    fun onLoginResponse(loginResponse: TapAuthResponse)
}
