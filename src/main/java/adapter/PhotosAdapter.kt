/*
 * Shows each URI string in a JSONArray as a full-width, centre-cropped image loaded with Coil. The
 * adapter keeps the array given to setPhotos, so addPhoto appends to that same array and
 * getAllPhotos returns it.
 */
package adapter

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import org.json.JSONArray

/** The note's pictures, kept as a JSON array of their URIs. */
class PhotosAdapter(private val context: Context) : RecyclerView.Adapter<PhotosAdapter.PhotoHolder>() {
    /**
     * Empty until setPhotos replaces it.
     */
    private var photos = JSONArray()

    class PhotoHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun setPhotos(photos: JSONArray) {
        this.photos = photos
        notifyDataSetChanged()
    }

    /** Adds to the array that setPhotos gave, so the note keeps it. */
    fun addPhoto(uri: Uri) {
        photos.put(uri.toString())
        // The index of the entry just appended, the array's new last one.
        notifyItemInserted(photos.length() - 1)
    }

    fun getAllPhotos(): JSONArray = photos

    override fun getItemCount() = photos.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val image = ImageView(context).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.CENTER_CROP
            // With adjustViewBounds, the height wraps to the picture's proportions.
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return PhotoHolder(image)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        // Coil loads straight from the URI string stored at this index.
        holder.image.load(photos.getString(position))
    }
}
