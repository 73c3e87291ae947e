/*
 * Checks SharedPreferencesStore under Robolectric. It covers the defaults before any write, that
 * written values are read back by a second instance, and that the layout type follows a value
 * written by another editor.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import app.core.Constants
import app.theme.AppTheme
import app.theme.ThemeCatalog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import talvirix.notas.pojos.MyFont

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesStoreTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun defaultsAreFontAndThemeIdsAndReadBackAfterWrites() {
        val prefs = SharedPreferencesStore(app)
        // The defaults are ids that the font and theme lookups know, not resource ids.
        assertEquals(MyFont.NotoSans.id, prefs.selectedFont)
        // The comparison goes through the lookup, which must map the stored default id to
        // LightTheme.
        assertEquals(AppTheme.LightTheme.INSTANCE, ThemeCatalog.findTheme(prefs.selectedTheme))
        assertEquals(Color.parseColor("#80B3FF"), prefs.noteBackgroundColor)
        assertEquals("", prefs.selectedWallpaper)
        assertEquals(Constants.layoutList, prefs.layoutType)
        assertFalse(prefs.isPremium)
        assertEquals(0L, prefs.lastOfferTime)

        prefs.selectedFont = MyFont.Lato.id
        prefs.selectedTheme = AppTheme.DarkTheme.INSTANCE.id
        prefs.isStartFlowFinished = true
        prefs.selectedWallpaper = "photo"
        // A fresh instance, so the checks below read what was stored and not a field of the first
        // instance.
        val again = SharedPreferencesStore(app)
        assertEquals(MyFont.Lato.id, again.selectedFont)
        assertEquals(AppTheme.DarkTheme.INSTANCE, ThemeCatalog.findTheme(again.selectedTheme))
        assertTrue(again.isStartFlowFinished)
        assertEquals("photo", again.selectedWallpaper)

        // The layout is read from the package-named file, where the settings screen writes it.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString(Constants.layoutKey, "grid").commit()
        // again was built before this write, so it does not cache the layout when it is
        // constructed; commit() has already written the value synchronously.
        assertEquals("grid", again.layoutType)
    }
}
