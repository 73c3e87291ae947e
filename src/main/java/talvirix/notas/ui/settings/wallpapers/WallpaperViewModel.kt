package talvirix.notas.ui.settings.wallpapers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pexels.PexelsService
import timber.log.Timber
import wallpaper.picker.WallpaperUiState

class WallpaperViewModel(private val pexelsService: PexelsService): ViewModel() {

    private var uiState = MutableStateFlow(

        WallpaperUiState()

    )

    val stateFlow = uiState.asStateFlow()

    /** The load in flight, which a new search cancels. */
    private var loadJob: Job? = null

    init {

        loadPhotos()

    }

     private fun setUiState(state: WallpaperUiState) {

         uiState.value = state

     }

     fun loadPhotos() {

        uiState.value = uiState.value.copy(isLoading = true)

        loadJob = viewModelScope.launch(Dispatchers.Main) {

            try {

            // Without a query the curated photos are loaded, otherwise the search results.
            val response = if (stateFlow.value.query.isEmpty()) pexelsService.curatedPhotos("YOUR_PEXELS_API_KEY", page = stateFlow.value.page)

            else pexelsService.searchPhotos("YOUR_PEXELS_API_KEY", stateFlow.value.query, page = stateFlow.value.page)


                if (!response.isSuccessful) {

                    Timber.e(response.errorBody()?.string() ?: "Unknown error")
                    uiState.value = uiState.value.copy(isLoading = false)
                    return@launch

                }

                // A null body counts as no new photos.
                val newPhotos = response.body()?.photos ?: emptyList()

                Timber.d(response.body().toString())

                delay(1500)

                // Page advances only after a successful response, so the next call fetches the
                // following page.
                setUiState(uiState.value.copy(
                    photos = mergePhotoLists(uiState.value.photos, newPhotos),
                    page = uiState.value.page + 1,
                    isLoading = false
                ))

            } catch (ex: Exception) {
                // A load cancelled by a search leaves the state to the search's own load.
                if (ex is CancellationException) throw ex
                Timber.e(ex)
                uiState.value = uiState.value.copy(isLoading = false)
            }

        }

    }

    fun loadPhotosIfEmpty() {

        // Only starts a load when none is marked in progress, since isLoading is set before the
        // request and cleared when results are published.
        if (!uiState.value.isLoading) loadPhotos()

    }

    // Concatenates the lists and drops duplicate entries.
    private fun <T> mergePhotoLists(vararg photoLists: List<T>): List<T> {

        // Keeps first occurrences in order: [a, b] and [b, c] give [a, b, c].
        return photoLists
            .toList()
            .flatten()
            .distinct()

    }

    fun search(query: String) {
        // Clearing photos and resetting page to 1 makes the query's results replace the old list
        // instead of being appended. A load still in flight is for the old query, so it is
        // cancelled and the new query is loaded.
        loadJob?.cancel()
        setUiState(uiState.value.copy(
            photos = emptyList(),
            page = 1,
            query = query
        ))

        loadPhotos()
    }

}
