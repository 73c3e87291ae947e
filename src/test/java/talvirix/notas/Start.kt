package talvirix.notas

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pexels.api.PexelsApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import talvirix.notas.ui.SplashActivity
import java.time.Duration

/**
 * The host's part: starts the real App from the manifest in Robolectric, launches the launcher
 * activity as a tap on its icon would, and prints the texts on screen. The stand-in for the Pexels
 * API (stubs/com/pexels/api) is started first and pexels.baseUrl pointed at it, so the wallpaper
 * picker lists its photos. Run it with the command in the README; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        System.setProperty("pexels.baseUrl", PexelsApiServer.start().baseUrl())
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val root = activity.window.decorView
        println("${activity.application.javaClass.name} started ${activity.javaClass.name}")
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        println("On screen: ${texts(root)}")
    }
}
