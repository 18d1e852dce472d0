/*
 * Shows one task handed over by the launching intent and lets the user start it. setupViews reads
 * the task, then fills the toolbar, texts, award and logo, and wires the two info icons. It ends
 * by setting the action button from the task's status. startTask sends the start request; on
 * success it swaps in the server's copy of the task and locks the button.
 */
package net.telmelor.android.screens

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.resources.base.activity.BaseActivity
import app.resources.network.ApiCallback
import app.resources.network.ApiClient
import app.resources.util.ResourceHelper
import net.telmelor.android.R
import net.telmelor.android.data.models.tasks.OwnTaskItem
import unnamed.TaskBgToggleListener

/** An opened task: its details, its info panel and its start action. */
class TaskActivity : BaseActivity() {
    lateinit var openedTask: OwnTaskItem

    override fun getLayoutId() = R.layout.activity_task

    override fun setupViews() {
        // The caller must put the task under "opened_task"; without it the !! throws and the
        // screen fails to open.
        openedTask = intent.getParcelableExtra("opened_task")!!
        setupBackToolbar(R.id.toolbar_task_screen)
        supportActionBar?.title = openedTask.title
        findViewById<TextView>(R.id.tvTaskTitle).text = openedTask.title
        findViewById<TextView>(R.id.tvTaskDescription).text = openedTask.description
        findViewById<TextView>(R.id.tvTaskAward).text = ResourceHelper.formatAward(openedTask.award, true)
        ResourceHelper.loadImage(findViewById<ImageView>(R.id.ivTaskLogo), openedTask.imageUrl)
        findViewById<ImageView>(R.id.ivTaskInfo).setOnClickListener(TaskBgToggleListener(0, this))
        findViewById<ImageView>(R.id.ivInfoClose).setOnClickListener(TaskBgToggleListener(1, this))
        val action = findViewById<Button>(R.id.btnTaskAction)
        // A status of "active" counts as started, so the button reads continue and is disabled;
        // any other status leaves it ready to start.
        showStarted(openedTask.status == "active")
        action.setOnClickListener { startTask() }
    }

    private fun showStarted(started: Boolean) {
        findViewById<Button>(R.id.btnTaskAction).apply {
            setText(if (started) R.string.tasks_btn_title_continue else R.string.tasks_btn_title_start)
            // Disabling a started task is what stops a repeated tap from sending a second start
            // request.
            isEnabled = !started
        }
    }

    /** Starts the task with the server; it then shows among the active tasks. */
    private fun startTask() {
        ApiClient.api.startTask(openedTask.id).enqueue(object : ApiCallback<OwnTaskItem>() {
            override fun onSuccess(body: OwnTaskItem) {
                openedTask = body
                showStarted(true)
                // Only the result code is set here; the caller receives it once this screen
                // finishes.
                setResult(Activity.RESULT_OK)
            }

            // On error openedTask and the button stay as they were, so the user can tap start
            // again.
            override fun onError(message: String) =
                Toast.makeText(this@TaskActivity, message, Toast.LENGTH_SHORT).show()
        })
    }
}
