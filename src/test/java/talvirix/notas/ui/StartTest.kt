/*
 * Launches the app as a launcher would, with the MAIN action and LAUNCHER category. It checks that
 * the Application is App and that the splash screen holds its user preferences. Its Continue
 * button stays hidden until the main looper's clock passes the start delay. On a first run,
 * Continue starts the subscription screen.
 */
package talvirix.notas.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import talvirix.notas.App
import talvirix.notas.R
import talvirix.notas.ui.subs.SubLongActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStartsTheSplashThroughAppAndContinueLeadsToTheSubscriptionOnAFirstRun() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup drives the activity to resumed, so its views and preferences exist.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNotNull(splash.userPrefs)

        // Continue shows once the start delay is over.
        val continueButton = splash.findViewById<View>(R.id.btnContinue)
        assertEquals(View.INVISIBLE, continueButton.visibility)
        // idleFor moves the looper's clock forward 3 seconds, running any delayed posts due by
        // then, such as the one that reveals the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, continueButton.visibility)

        continueButton.performClick()
        // The subscription screen is read from the next started activity, not from a running
        // instance.
        assertEquals(SubLongActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
