package app.theme

/** The themes by their ids. */
object ThemeCatalog {
    private val themes: List<AppTheme> = listOf(
        AppTheme.LightTheme.INSTANCE,
        AppTheme.DarkTheme.INSTANCE,
        AppTheme.NightTheme.INSTANCE,
        AppTheme.PinkTheme.INSTANCE,
        AppTheme.BlueTheme.INSTANCE,
        AppTheme.SithTheme.INSTANCE,
        AppTheme.JediTheme.INSTANCE,
        AppTheme.LightGrayTheme.INSTANCE,
        AppTheme.GreenTheme.INSTANCE,
        AppTheme.YellowTheme.INSTANCE,
        AppTheme.PurpleTheme.INSTANCE,
        AppTheme.OldPinkTheme.INSTANCE,
        AppTheme.HalfLifeTheme.INSTANCE,
        AppTheme.GokuTheme.INSTANCE,
        AppTheme.FreezerTheme.INSTANCE,
        AppTheme.NavyBlueTheme.INSTANCE,
        AppTheme.BrownTheme.INSTANCE
    )

    @JvmStatic
    fun allThemes(): List<AppTheme> = themes

    /** The theme with this id; the light theme for an id that is none of them. */
    @JvmStatic
    fun findTheme(id: Int): AppTheme = themes.firstOrNull { it.id == id } ?: AppTheme.LightTheme.INSTANCE
}
