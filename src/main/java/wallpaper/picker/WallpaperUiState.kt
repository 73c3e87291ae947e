package wallpaper.picker

import talvirix.notas.networking.models.Photo

/** The wallpaper screen's state: the photos so far, the next page, the search and a load running. */
data class WallpaperUiState(
    val isLoading: Boolean = false,
    val photos: List<Photo> = emptyList(),
    val page: Int = 1,
    val query: String = ""
)
