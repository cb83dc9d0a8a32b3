/*
 * Starts the server on its default port, builds MainActivity through its full lifecycle and lets
 * the main looper run for two seconds. It then renders the activity window and any dialog windows
 * into one 480×800 bitmap and prints their visible texts. Views are drawn in list order, so
 * dialogs paint over the activity.
 */
package com.lanvanix.ebike

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.lanvanix.ebike.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.BindException
import java.time.Duration

/**
 * The host's part of starting the app (not a test): starts the backend replacement, launches App
 * and MainActivity as Android would, prints the texts the screen shows and writes a screenshot
 * to target/screenshots/main_activity.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        // A BindException leaves server null: the port is already taken, so the launch goes on
        // with whatever listens there, and only a server started here is stopped in finally.
        val server = try { BackendServer.start(BackendServer.DEFAULT_PORT) } catch (e: BindException) { null }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val views = mutableListOf(activity.window.decorView)
            activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .mapNotNullTo(views) { it.dialog?.window?.decorView }
            val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
            for (view in views) {
                view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
                view.layout(0, 0, 480, 800)
                view.draw(Canvas(bitmap))
                printTexts(view)
            }
            val out = File("target/screenshots/main_activity.png")
            out.parentFile!!.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${out.absolutePath}")
        } finally {
            server?.stop()
        }
    }

    private fun printTexts(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Skips hidden views and those outside the 0–480 horizontal strip, together with their
        // children. A view at x=480 is dropped, and so is one at x=-480 with width 480, whose
        // right edge is 0.
        if (view.visibility != View.VISIBLE || at[0] >= 480 || at[0] + view.width <= 0) return
        if (view is TextView && view.text.isNotBlank()) println("[${view.javaClass.simpleName}] ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
