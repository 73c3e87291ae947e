package talvirix.notas.networking.models

import com.google.gson.annotations.SerializedName

/** A page of photos from Pexels. */
data class PhotoData(
    val page: Int = 1,
    @SerializedName("per_page") val perPage: Int = 0,
    val photos: List<Photo> = emptyList(),
    @SerializedName("total_results") val totalResults: Int = 0,
    @SerializedName("next_page") val nextPage: String? = null
)

/** A photo: who took it and its image in several sizes. */
data class Photo(
    val id: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
    val url: String = "",
    val photographer: String = "",
    val src: PhotoSource = PhotoSource()
)

data class PhotoSource(
    val original: String = "",
    val large: String = "",
    val medium: String = "",
    val small: String = ""
)
