package talvirix.notas.ui.settings

import android.os.Looper
import app.prefs.SharedPreferencesStore
import app.theme.AppTheme
import app.theme.ThemePickerFragment
import fonts.FontsFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import talvirix.notas.pojos.MyFont
import talvirix.notas.waitFor
import wallpaper.picker.WallpaperPickerFragment

@RunWith(RobolectricTestRunner::class)
class PickersTest {
    private val prefs get() = SharedPreferencesStore(RuntimeEnvironment.getApplication())
    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("pexels.baseUrl")
    }

    private fun start() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also {
        shadowOf(it).clearNextStartedActivities()
    }

    private inline fun <reified T> SettingsActivity.shown(): T {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun aFontIsPickedAndAppliedAfterTheRewardedAd() {
        val settings = start()
        settings.binding.fontSelected.performClick()
        val fonts = settings.shown<FontsFragment>()
        val grid = fonts.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(talvirix.notas.R.id.fontsGrid)
        waitFor("the fonts") { grid.adapter!!.itemCount == 64 && grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        waitFor("the apply button") { fonts.requireView().findViewById<android.view.View>(talvirix.notas.R.id.btnApply).isEnabled }
        fonts.requireView().findViewById<android.view.View>(talvirix.notas.R.id.btnApply).performClick()
        waitFor("the font") { prefs.selectedFont == MyFont.Abeezee.id }
    }

    @Test
    fun aThemeIsAppliedAfterTheRewardedAdAndSettingsRestartInIt() {
        val settings = start()
        settings.binding.appTheme.performClick()
        val themes = settings.shown<ThemePickerFragment>()
        val list = themes.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(talvirix.notas.R.id.rvThemes)
        waitFor("the themes") { list.adapter!!.itemCount == 17 && list.childCount > 1 }
        list.getChildAt(1).performClick()
        themes.requireView().findViewById<android.view.View>(talvirix.notas.R.id.btnApply).performClick()
        waitFor("the theme") { prefs.selectedTheme == AppTheme.DarkTheme.INSTANCE.id }
        assertEquals(SettingsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }

    @Test
    fun curatedWallpapersAreListedPickedAndApplied() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/v1/curated") -> MockResponse().setBody(
                    """{"page":1,"per_page":15,"photos":[{"id":7,"photographer":"Ann","src":{"original":"${server.url("/p7.jpg")}","medium":"${server.url("/m7.jpg")}"}}]}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty("pexels.baseUrl", server.url("/v1/").toString())
        val settings = start()
        settings.binding.btnWallpaper.performClick()
        val picker = settings.shown<WallpaperPickerFragment>()
        val list = picker.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(talvirix.notas.R.id.rvWallpaperList)
        waitFor("the photos") { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        assertTrue(server.takeRequest().path!!.startsWith("/v1/curated"))
        list.getChildAt(0).performClick()
        picker.requireView().findViewById<android.view.View>(talvirix.notas.R.id.btnApply).performClick()
        waitFor("the wallpaper") { prefs.selectedWallpaper == server.url("/p7.jpg").toString() }
    }
}
