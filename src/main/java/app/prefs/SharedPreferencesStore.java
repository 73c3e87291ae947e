/*
 * Persists app settings in Android SharedPreferences behind AppPreferences. Each getter reads one
 * key and returns a built-in default when that key is absent. Each setter opens an editor, puts a
 * single value and commits it. Both preference files are opened once in the constructor and kept
 * for the object's lifetime.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import app.core.Constants;
import app.theme.AppTheme;

import talvirix.notas.pojos.MyFont;

/**
 * All settings written here go to the "user_prefs" file. The package-named file is only ever read,
 * by getLayoutType.
 */
public final class SharedPreferencesStore implements AppPreferences {
    public static final Companion Companion = new Companion();
    public final Application application;
    public final SharedPreferences userPrefs;
    public final SharedPreferences appPrefs;

    /**
     * Both SharedPreferences handles are obtained here from the Application, so no getter or
     * setter can run against a missing file.
     */
    public SharedPreferencesStore(Application app) {
        this.application = app;
        this.userPrefs = app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        // This file's name is the app's package name, resolved at runtime.
        this.appPrefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    @Override
    public long getLastOfferTime() {
        // Returns 0 until setLastOfferTime has stored a value.
        return this.userPrefs.getLong("LAST_TIME_OFFER_SHOWED", 0L);
    }

    @Override
    public int getSelectedFont() {
        // With nothing stored, the id of MyFont.NotoSans is returned; setSelectedFont stores a
        // plain int id under the same key.
        return this.userPrefs.getInt("selected_font", MyFont.NotoSans.getId());
    }

    // Read from the package-named preferences, falling back to the default when missing.
    @Override
    public String getLayoutType() {
        String string = this.appPrefs.getString(Constants.getLayoutKey(), Constants.getLayoutList());
        // A null from getString is mapped to the same default, so callers always receive a
        // non-null string.
        return string == null ? Constants.getLayoutList() : string;
    }

    @Override
    public int getSelectedTheme() {
        // The default theme id is AppTheme.LightTheme's id.
        return this.userPrefs.getInt("selected_theme", AppTheme.LightTheme.INSTANCE.getId());
    }

    @Override
    public int getNoteBackgroundColor() {
        // When no color is stored, the default is parsed from a hex string on every call.
        return this.userPrefs.getInt("note_background_color", Color.parseColor("#80B3FF"));
    }

    @Override
    public void setSelectedTheme(int value) {
        SharedPreferences.Editor edit = this.userPrefs.edit();
        edit.putInt("selected_theme", value);
        // commit writes before returning and blocks the calling thread; every setter here uses it,
        // so a getter called right afterwards sees the new value.
        edit.commit();
    }

    @Override
    public void setSelectedWallpaper(String value) {
        SharedPreferences.Editor edit = this.userPrefs.edit();
        edit.putString("selected_wallpaper", value);
        edit.commit();
    }

    @Override
    public void setPremium(boolean value) {
        SharedPreferences.Editor edit = this.userPrefs.edit();
        edit.putBoolean("is_premium", value);
        edit.commit();
    }

    @Override
    public boolean isPremium() {
        // False until setPremium(true) has been committed.
        return this.userPrefs.getBoolean("is_premium", false);
    }

    @Override
    public void setSelectedFont(int value) {
        SharedPreferences.Editor edit = this.userPrefs.edit();
        edit.putInt("selected_font", value);
        edit.commit();
    }

    @Override
    public boolean isStartFlowFinished() {
        return this.userPrefs.getBoolean("is_start_flow_finished", false);
    }

    @Override
    public void setStartFlowFinished(boolean value) {
        SharedPreferences.Editor edit = this.userPrefs.edit();
        edit.putBoolean("is_start_flow_finished", value);
        edit.commit();
    }

    @Override
    public void setNoteBackgroundColor(int value) {
        SharedPreferences.Editor edit = this.userPrefs.edit();
        edit.putInt("note_background_color", value);
        edit.commit();
    }

    @Override
    public String getSelectedWallpaper() {
        // This reads the key setSelectedWallpaper writes, and an empty string means none was
        // chosen. It does not share a file or key with getLayoutType.
        String string = this.userPrefs.getString("selected_wallpaper", "");
        return string == null ? "" : string;
    }

    @Override
    public void setLastOfferTime(long value) {
        SharedPreferences.Editor edit = this.userPrefs.edit();
        edit.putLong("LAST_TIME_OFFER_SHOWED", value);
        edit.commit();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
