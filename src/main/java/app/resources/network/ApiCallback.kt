package app.resources.network

import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/** A Retrofit callback that hands a successful body to [onSuccess] and anything else to [onError]. */
abstract class ApiCallback<T> : Callback<T> {
    abstract fun onSuccess(body: T)

    /** [message] is the server's own message, or the failure's. */
    open fun onError(message: String) {
        Timber.d(message)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) onSuccess(body)
        else onError(try {
            JSONObject(response.errorBody()?.string() ?: "").getString("message")
        } catch (e: Exception) {
            "HTTP ${response.code()}"
        })
    }

    /** A call that the app cancelled reports nothing. */
    override fun onFailure(call: Call<T>, t: Throwable) {
        if (!call.isCanceled) onError(t.message ?: t.toString())
    }
}
