/*
 * Retrofit interface for two paged Pexels photo queries. Each call sends the key as an
 * Authorization header and returns the raw Response, so callers check the status before reading
 * PhotoData.
 */
package pexels

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import talvirix.notas.networking.models.PhotoData

/** The Pexels photo API: curated photos and a search, page by page. */
interface PexelsService {
    /**
     * Left out, perPage and page give the first page of 15 photos.
     */
    @GET("search")
    suspend fun searchPhotos(
        @Header("Authorization") apiKey: String,
        @Query("query") query: String,
        @Query("per_page") perPage: Int = 15,
        @Query("page") page: Int = 1
    ): Response<PhotoData>

    @GET("curated")
    suspend fun curatedPhotos(
        @Header("Authorization") apiKey: String,
        @Query("per_page") perPage: Int = 15,
        @Query("page") page: Int = 1
    ): Response<PhotoData>
}
