/*
 * Robolectric tests for the font, theme and wallpaper pickers that open from SettingsActivity.
 * Each test clicks a settings row and then gets the opened fragment through shown<T>(). It checks
 * the apply button, the value saved in SharedPreferencesStore, or the activity that was started.
 * Wallpaper tests set the pexels.baseUrl property to a local PexelsApiServer before the screen
 * opens. stop() shuts that server down and clears the property after every test, so no later test
 * inherits either one. JUnit builds a new instance for each test, so each test gets its own
 * server.
 */
package talvirix.notas.ui.settings

import android.os.Looper
import android.view.inputmethod.EditorInfo
import app.prefs.SharedPreferencesStore
import app.theme.AppTheme
import app.theme.ThemePickerFragment
import com.pexels.api.PexelsApiServer
import fonts.FontsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * A fresh SharedPreferencesStore is built on every read of prefs.
     */
    private val prefs get() = SharedPreferencesStore(RuntimeEnvironment.getApplication())
    private val server = PexelsApiServer.start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("pexels.baseUrl")
    }

    private fun start() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also {
        shadowOf(it).clearNextStartedActivities()
    }

    /**
     * Idling the main looper first lets the fragment transaction started by the previous click
     * commit. single() fails if there is no fragment of type T, or more than one.
     */
    private inline fun <reified T> SettingsActivity.shown(): T {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Settings with the wallpaper picker opened over them, its photos from the stand-in. */
    private fun wallpapers(): Pair<SettingsActivity, WallpaperPickerFragment> {
        // The property has to be set before the settings screen is built and the picker opens.
        System.setProperty("pexels.baseUrl", server.baseUrl())
        val settings = start()
        settings.binding.btnWallpaper.performClick()
        // The type argument of shown() is inferred from the declared second type of the returned
        // Pair.
        return settings to settings.shown()
    }

    @Test
    fun aFontIsPickedAndAppliedAfterTheRewardedAd() {
        val settings = start()
        settings.binding.fontSelected.performClick()
        val fonts = settings.shown<FontsFragment>()
        val grid = fonts.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(talvirix.notas.R.id.fontsGrid)
        // Apply starts out disabled because no font has been picked yet.
        assertFalse(fonts.requireView().findViewById<android.view.View>(talvirix.notas.R.id.btnApply).isEnabled)
        for (preview in listOf(talvirix.notas.R.id.txtTitle, talvirix.notas.R.id.txtText)) {
            assertTrue(fonts.requireView().findViewById<android.widget.TextView>(preview).text.isNotBlank())
        }
        // The wait also requires a laid-out child, so that getChildAt(0) is not null when it is
        // tapped.
        waitFor("the fonts") { grid.adapter!!.itemCount == 64 && grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        waitFor("the apply button") { fonts.requireView().findViewById<android.view.View>(talvirix.notas.R.id.btnApply).isEnabled }
        fonts.requireView().findViewById<android.view.View>(talvirix.notas.R.id.btnApply).performClick()
        // Tapping the first cell and applying must store MyFont.Abeezee's id, which ties the first
        // grid cell to that font.
        waitFor("the font") { prefs.selectedFont == MyFont.Abeezee.id }
    }

    @Test
    fun aThemeIsAppliedAfterTheRewardedAdAndSettingsRestartInIt() {
        val settings = start()
        settings.binding.appTheme.performClick()
        val themes = settings.shown<ThemePickerFragment>()
        val list = themes.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(talvirix.notas.R.id.rvThemes)
        // childCount must exceed one because the second row is the one tapped.
        waitFor("the themes") { list.adapter!!.itemCount == 17 && list.childCount > 1 }
        assertFalse(themes.requireView().findViewById<android.view.View>(talvirix.notas.R.id.btnApply).isEnabled)
        list.getChildAt(1).performClick()
        themes.requireView().findViewById<android.view.View>(talvirix.notas.R.id.btnApply).performClick()
        waitFor("the theme") { prefs.selectedTheme == AppTheme.DarkTheme.INSTANCE.id }
        // Applying a theme starts SettingsActivity again, so the screen comes back in the new
        // theme.
        assertEquals(SettingsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }

    @Test
    fun curatedWallpapersArePagedSearchedPickedAndApplied() {
        val picker = wallpapers().second
        val view = picker.requireView()
        val list = view.findViewById<androidx.recyclerview.widget.RecyclerView>(talvirix.notas.R.id.rvWallpaperList)
        // Collects the photo credit text of each laid-out row, in on-screen order. Items that are
        // scrolled away are left out.
        fun shown() = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<android.widget.TextView>(talvirix.notas.R.id.txtPhotoBy).text.toString()
        }
        waitFor("the first page") { list.adapter!!.itemCount == 15 && list.childCount > 0 }
        val apply = view.findViewById<android.view.View>(talvirix.notas.R.id.btnApply)
        assertFalse(apply.isEnabled)
        // The scroll goes far past the end of the list, and the adapter is then expected to grow
        // from 15 items to 20.
        list.scrollBy(0, 100_000)
        waitFor("the second page") { list.adapter!!.itemCount == 20 }

        val search = view.findViewById<android.widget.EditText>(talvirix.notas.R.id.etSearch)
        val loading = view.findViewById<android.view.View>(talvirix.notas.R.id.progressRequest)
        assertEquals(EditorInfo.IME_ACTION_SEARCH, search.imeOptions and EditorInfo.IME_MASK_ACTION)
        assertEquals(0, search.inputType and android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        search.setText("zebra")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A query with no match must leave the list empty and hide the progress view.
        waitFor("no match") { list.adapter!!.itemCount == 0 && loading.visibility != android.view.View.VISIBLE }
        // A search made while another one loads replaces it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Idling lets the repeated search begin before the next query is sent.
        shadowOf(Looper.getMainLooper()).idle()
        search.setText("SNOW")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the search") { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        // The order of the credits pins which result is the second row.
        assertEquals(listOf("Photo by Aino Virtanen", "Photo by Rina Kato"), shown())

        list.getChildAt(1).performClick()
        apply.performClick()
        waitFor("the wallpaper") { prefs.selectedWallpaper.isNotEmpty() }
        // The stored value must be the server base with its trailing "v1/" removed, followed by
        // the image path.
        assertEquals(server.baseUrl().removeSuffix("v1/") + "images/118-original.png", prefs.selectedWallpaper)
        // A plain OkHttpClient fetches the stored URL to confirm it serves a PNG.
        val image = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(prefs.selectedWallpaper).build()).execute()
        assertEquals("image/png", image.header("Content-Type"))
    }

    @Test
    fun aWallpaperPickerUnderAnotherScreenShowsItsPhotosWhenItComesBack() {
        val (settings, picker) = wallpapers()
        // Replacing the content view and adding the change to the back stack takes the picker off
        // screen and destroys its view, while the fragment stays in the manager.
        settings.supportFragmentManager.beginTransaction().replace(android.R.id.content, androidx.fragment.app.Fragment()).addToBackStack(null).commit()
        // The view model is fetched with the picker as its owner, so the test can watch its state
        // while the picker has no view.
        val state = androidx.lifecycle.ViewModelProvider(picker)[talvirix.notas.ui.settings.wallpapers.WallpaperViewModel::class.java].stateFlow
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        // The main thread's uncaught-exception handler is swapped for one that collects errors.
        // Photos that arrive while the view is gone must not throw.
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            waitFor("the photos meanwhile") { state.value.photos.size == 15 }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // Popping the back stack brings the picker back. Its new view must show the photos that
        // loaded while it was hidden.
        settings.supportFragmentManager.popBackStack()
        val list = settings.shown<WallpaperPickerFragment>().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(talvirix.notas.R.id.rvWallpaperList)
        waitFor("the photos shown") { list.adapter!!.itemCount == 15 }
    }
}
