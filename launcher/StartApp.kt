package launcher

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The host's part of a start: launches the launcher activity, starts every activity that the app
 * starts and hands results back as Android would, idles the loopers, then prints the screen's
 * visible texts and writes it as a PNG. -Dclicks="..." acts as a user would, one step whenever the
 * screen has settled: "id" taps the view with that id name (in a shown dialog first; android:id/button1
 * names a framework id), "id#n" the n-th shown one, "list:n" the n-th item of a ListView or
 * RecyclerView, "id=text" types into a field and "back" presses Back. A view below the fold is
 * scrolled into sight first; a disabled one gets no tap. -Dscreen=FILE names the PNG.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val stack = ArrayList<Pair<Activity, Intent?>>()

    /** Lets time pass and draws frames, as the device would (scrolling views move on draw). */
    private fun settle() {
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            stack.lastOrNull()?.first?.window?.decorView?.let { if (it.width > 0) it.draw(Canvas(frame(it))) }
            Thread.sleep(40)
        }
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let {
            lastToast = it
            toasts.add(ShadowToast.getTextOfLatestToast())
            println("  toast: ${toasts.last()}")
        }
    }

    private var lastToast: Toast? = null
    private val toasts = ArrayList<String>()

    private var bitmap: Bitmap? = null

    private fun frame(v: View): Bitmap = bitmap?.takeIf { it.width == v.width && it.height == v.height }
        ?: Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { bitmap = it }

    private fun launch(intent: Intent, caller: Intent?) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("> ${cls.simpleName}")
        stack.add(Robolectric.buildActivity(cls, intent).setup().get() to caller)
    }

    /** The shown views with [id], in drawing order (a view out of sight counts too). */
    private fun shown(root: View, id: Int, out: MutableList<View> = ArrayList()): List<View> {
        if (root.id == id && root.isShown) out.add(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), id, out)
        return out
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Scrolls [view] into sight, as a user scrolls to it, and lets the screen settle. */
    private fun bringIntoSight(view: View) {
        if (!view.getGlobalVisibleRect(Rect())) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            settle()
        }
    }

    /** One user step on the top activity (or the dialog it shows). */
    private fun act(top: Activity, step: String) {
        val app = top.application
        if (step == "back") {
            println("  back")
            dialog()?.onBackPressed() ?: top.onBackPressed()
            return
        }
        // "name", "name#n", "list:n" or "name=text"; a framework id keeps its "android:id/" prefix
        val name = Regex("(.*?)(:\\d+|#\\d+)?").matchEntire(step.substringBefore('='))!!.groupValues[1]
        val id = if (name.startsWith("android:id/")) android.R.id::class.java.getField(name.substringAfter('/')).getInt(null)
            else app.resources.getIdentifier(name, "id", app.packageName)
        val views = dialog()?.window?.decorView?.let { shown(it, id) }?.takeIf { it.isNotEmpty() } ?: shown(top.window.decorView, id)
        val view = views.sortedBy { !it.getGlobalVisibleRect(Rect()) }.getOrNull(step.substringAfter('#', "0").toInt()) ?: error("no view $step on ${top.javaClass.simpleName}" + (dialog()?.let { " or its dialog" } ?: ""))
        bringIntoSight(view)
        when {
            '=' in step -> {
                println("  type $step")
                (view as TextView).text = step.substringAfter('=')
                // a user pauses after typing (the app may act on a pause, as the Tap tab's account lookup does)
                Thread.sleep(2500)
            }
            !view.isEnabled -> println("  tap $step: disabled, no click")
            view is AdapterView<*> -> {
                println("  tap $step")
                view.performItemClick(null, step.substringAfter(':').toInt(), 0)
            }
            view is RecyclerView -> {
                val position = step.substringAfter(':').toInt()
                view.scrollToPosition(position)
                settle()
                val item = view.findViewHolderForAdapterPosition(position)?.itemView ?: error("no item $step")
                bringIntoSight(item)
                println("  tap $step")
                item.performClick()
            }
            else -> {
                println("  tap $step")
                view.performClick()
            }
        }
    }

    private fun texts(root: View, out: MutableList<String>) {
        if (root is TextView && root.isShown && root.text.isNotBlank() && root.getGlobalVisibleRect(Rect())) out.add(root.text.toString())
        if (root is ViewGroup) for (i in 0 until root.childCount) texts(root.getChildAt(i), out)
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val main = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        launch(main, null)
        val clicks = ArrayDeque(System.getProperty("clicks", "").split(',').filter { it.isNotBlank() })
        for (step in 0 until 200) {
            settle()
            val (top, _) = stack.last()
            // Robolectric lists every start twice, with and without its request code
            val forResult = shadowOf(top).nextStartedActivityForResult
            val started = shadowOf(top).nextStartedActivity
            if (started?.component?.packageName == app.packageName) {
                launch(started, if (forResult != null && forResult.requestCode >= 0) started else null)
                continue
            } else if (started != null) println("> (outside the app) ${started.action} ${started.data}")
            if (top.isFinishing) {
                val (_, caller) = stack.removeAt(stack.size - 1)
                if (stack.isEmpty()) break
                if (caller != null) shadowOf(stack.last().first).receiveResult(caller, shadowOf(top).resultCode, shadowOf(top).resultIntent)
                continue
            }
            act(top, clicks.removeFirstOrNull() ?: break)
        }
        val top = stack.lastOrNull()?.first ?: return println("the app closed")
        val out = ArrayList<String>()
        texts(top.window.decorView, out)
        println("== ${top.javaClass.simpleName} shows:")
        out.forEach { println("  $it") }
        dialog()?.let { d ->
            println("== a dialog shows:")
            ArrayList<String>().also { texts(d.window!!.decorView, it) }.forEach { println("  $it") }
        }
        if (toasts.isNotEmpty()) println("== toasts shown:")
        toasts.forEach { println("  $it") }
        val decor = top.window.decorView
        val bitmap = frame(decor)
        decor.draw(Canvas(bitmap))
        val file = File(System.getProperty("screen", "screen.png")).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to $file")
    }
}
