package launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The host's part of a start: launches the launcher activity, starts every activity that the app
 * starts and hands results back as Android would, idles the loopers, then prints the screen's
 * visible texts and writes it as a PNG. -Dclicks="id,id,list:position" taps views (by id name)
 * as a user would, one whenever the screen has settled; -Dscreen=FILE names the PNG.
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
    }

    private var bitmap: Bitmap? = null

    private fun frame(v: View): Bitmap = bitmap?.takeIf { it.width == v.width && it.height == v.height }
        ?: Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { bitmap = it }

    private fun launch(intent: Intent, caller: Intent?) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("> ${cls.simpleName}")
        stack.add(Robolectric.buildActivity(cls, intent).setup().get() to caller)
    }

    private fun shown(root: View, id: Int): View? {
        if (root.id == id && root.isShown && root.getGlobalVisibleRect(Rect())) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), id)?.let { return it }
        return null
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
            val click = clicks.removeFirstOrNull() ?: break
            val name = click.substringBefore(':')
            val view = shown(top.window.decorView, app.resources.getIdentifier(name, "id", app.packageName))
                ?: error("no view $name on ${top.javaClass.simpleName}")
            println("  tap $click")
            if (view is AdapterView<*>) view.performItemClick(null, click.substringAfter(':').toInt(), 0) else view.performClick()
        }
        val top = stack.lastOrNull()?.first ?: return println("the app closed")
        val out = ArrayList<String>()
        texts(top.window.decorView, out)
        println("== ${top.javaClass.simpleName} shows:")
        out.forEach { println("  $it") }
        val decor = top.window.decorView
        val bitmap = frame(decor)
        decor.draw(Canvas(bitmap))
        val file = File(System.getProperty("screen", "screen.png")).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to $file")
    }
}
