/*
 * Runs the app the way a launch on a device would, inside Robolectric. start() points the app's
 * back-end setting at a local TLS server and picks the first intent. It then builds each activity
 * in turn, idling the main looper so posted and background work can land, and follows whatever
 * activity that screen or the application started next. When a screen starts nothing more, show()
 * prints its visible views and any showing dialog, and draws the window into a PNG. print() walks
 * the view tree depth-first and is used for both the window and the dialog.
 */
package cz.mitalor.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboWebSettings
import org.robolectric.shadows.ShadowDialog
import cz.mitalor.app.BuildConfig
import cz.mitalor.stubserver.StubServer
import cz.mitalor.stubserver.useLocalhostTls
import java.io.File

/**
 * The program's start in its host, Robolectric (not a test: surefire runs it only when asked,
 * see README): the manifest's Application, then the launcher activity (or the activity that
 * `-Dstart.intent=<intent URI>` names, e.g. a deep link), following each activity the screen
 * starts. The stand-in server (stubs/server) answers for the back-end, through the app's own
 * BuildConfig.BASE_URL setting; the device's WebView is a current Chrome. It prints what the last
 * screen shows and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // Over https: the catalogue's action service and the image-match API are reached over https only.
        val server = StubServer().useLocalhostTls().start()
        // Assigned before the first activity is built, so code that reads BuildConfig.BASE_URL
        // during the first onCreate already gets the local server's address.
        BuildConfig.BASE_URL = server.url()
        println("Stand-in server: ${server.url()}")
        // Set before any activity exists, so every WebView created afterwards, including one on
        // the first screen, sends this user-agent string by default.
        RoboWebSettings.setDefaultUserAgentOverride(
            "Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.6099.230 Mobile Safari/537.36"
        )
        // With URI_INTENT_SCHEME, parseUri reads an intent: URI as a full intent and turns any
        // other URI, such as a deep link, into an ACTION_VIEW intent carrying it as data. A blank
        // or absent property falls back to the launcher intent.
        var intent = System.getProperty("start.intent")?.takeIf { it.isNotBlank() }
            ?.let { Intent.parseUri(it, Intent.URI_INTENT_SCHEME) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest names no launcher activity")
        // At most five screens are followed. If the fifth screen still starts another activity,
        // the loop ends without show() running, so nothing is printed or saved.
        for (screen in 1..MAX_SCREENS) {
            // An explicit component is used as it is. Otherwise the package manager resolves the
            // intent against the manifest; for example, a VIEW intent from a deep link goes to the
            // activity whose filter matches it.
            val target = intent.component ?: app.packageManager.resolveActivity(intent, 0)
                ?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) }
                ?: error("No activity of the manifest takes $intent")
            println("Starting ${target.className} with $intent")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(target.className) as Class<out Activity>
            // setComponent pins the intent to the resolved activity, so the activity's getIntent()
            // returns it. setup() takes the activity through create, start, resume and visible.
            val activity = Robolectric.buildActivity(type, intent.setComponent(target)).setup().get()
            // About 2 s in all (40 rounds × 50 ms). Each idle runs whatever is due on the main
            // looper, and each sleep gives other threads time to post results for the next round.
            repeat(SETTLE_ROUNDS) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            // Activities the screen started are checked first, then those started through the
            // application context; each call consumes the intent it returns. When neither started
            // anything, this screen is the last one.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                ?: return show(activity)
        }
    }

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        val root = activity.window.decorView
        print(root, "  ")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog:")
            print(dialog.window!!.decorView, "  ")
        }
        // A window that was never laid out reports 0, which createBitmap rejects, so 1080×1920 is
        // used instead.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The start.screenshot system property overrides the output path. The default is relative
        // to the working directory.
        val file = File(System.getProperty("start.screenshot", "target/start-screen.png"))
        // Creates any missing folders so the write does not fail. A bare file name has no parent,
        // and this step is then skipped.
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument has no effect. use closes the stream even if
        // compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun print(view: View, indent: String) {
        // An invisible or gone view returns before the recursion, so none of its children are
        // printed either.
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName throws for an id that has no resource entry, such as a generated
        // one; runCatching turns that into no id.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }
        // A view with neither an id nor text is left out, but its children are still visited, one
        // space deeper.
        if (id != null || text != null) {
            println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent ")
    }

    private companion object {
        const val MAX_SCREENS = 5
        /** Main-looper rounds (50 ms apart) that let work on other threads post back. */
        const val SETTLE_ROUNDS = 40
    }
}
