/*
 * Edits the user's profile, filling the fields from a ProfileItem passed under
 * "extra_profile_data_set". Saving sends the trimmed texts to the server. On success it returns
 * the server's ProfileItem under the same key and closes; on failure it shows the error as a toast
 * and stays open.
 */
package net.telmelor.android.screens

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import app.resources.base.activity.BaseActivity
import app.resources.network.ApiCallback
import app.resources.network.ApiClient
import net.telmelor.android.R
import net.telmelor.android.data.models.profile.ProfileItem

/** Edits the profile and saves it to the server; the saved profile goes back as the result. */
class ProfileAdditionalActivity : BaseActivity() {
    /**
     * The index order ties each field to username, email, phone and gender when filling, and to
     * the ProfileItem constructor's arguments when saving.
     */
    private val fields = listOf(R.id.etUsername, R.id.etEmail, R.id.etPhone, R.id.etGender)

    override fun getLayoutId() = R.layout.activity_profile_additional

    override fun setupViews() {
        setupBackToolbar(R.id.toolbar_profile)
        // With no profile extra, the fields keep their layout text.
        intent.getParcelableExtra<ProfileItem>("extra_profile_data_set")?.let { profile ->
            listOf(profile.username, profile.email, profile.phone, profile.gender)
                .forEachIndexed { i, value -> findViewById<EditText>(fields[i]).setText(value) }
        }
        findViewById<Button>(R.id.btnSaveProfile).setOnClickListener { save() }
    }

    private fun save() {
        val values = fields.map { findViewById<EditText>(it).text.toString().trim() }
        ApiClient.api.saveProfile(ProfileItem(values[0], values[1], values[2], values[3]))
            .enqueue(object : ApiCallback<ProfileItem>() {
                override fun onSuccess(body: ProfileItem) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("extra_profile_data_set", body))
                    finish()
                }

                override fun onError(message: String) =
                    Toast.makeText(this@ProfileAdditionalActivity, message, Toast.LENGTH_SHORT).show()
            })
    }
}
