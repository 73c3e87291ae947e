/*
 * Declares the settings contract: getters and setters for theme, font, wallpaper, note color,
 * premium state, start-flow completion and last offer time, plus a layout type that can only be
 * read.
 */
package app.prefs;

public interface AppPreferences {
    long getLastOfferTime();

    int getSelectedFont();

    String getLayoutType();

    int getSelectedTheme();

    int getNoteBackgroundColor();

    void setSelectedTheme(int value);

    void setSelectedWallpaper(String value);

    void setPremium(boolean value);

    boolean isPremium();

    void setSelectedFont(int value);

    boolean isStartFlowFinished();

    void setStartFlowFinished(boolean value);

    void setNoteBackgroundColor(int value);

    String getSelectedWallpaper();

    void setLastOfferTime(long value);
}
