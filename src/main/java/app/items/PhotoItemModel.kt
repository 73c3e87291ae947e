/*
 * Shows a wallpaper Photo in a carousel_item card, using its medium image or the original one when
 * medium is empty, and the photographer's name. A card whose photo is in the shared selectedPhotos
 * set gets an 8-wide border. A tap adds or removes the photo, then calls selectionUpdateAction.
 */
package app.items

import android.view.View
import app.binding.CarouselItemBinding
import coil.load
import com.xwray.groupie.viewbinding.BindableItem
import talvirix.notas.R
import talvirix.notas.networking.models.Photo

/** A wallpaper photo and who took it; a tap picks it or unpicks it. */
class PhotoItemModel(
    private val photo: Photo,
    private val selectedPhotos: MutableSet<Photo>,
    private val selectionUpdateAction: () -> Unit
) : BindableItem<CarouselItemBinding>(photo.id) {
    override fun getLayout() = R.layout.carousel_item

    override fun initializeViewBinding(view: View) = CarouselItemBinding.bind(view)

    override fun bind(viewBinding: CarouselItemBinding, position: Int) = with(viewBinding) {
        carouselImageView.load(photo.src.medium.ifEmpty { photo.src.original })
        txtPhotoBy.text = root.context.getString(R.string.photo_by, photo.photographer)
        cardView.strokeWidth = if (photo in selectedPhotos) 8 else 0
        root.setOnClickListener {
            // remove returns false when the photo is absent, so one tap toggles it. The border
            // changes only when the item is bound again.
            if (!selectedPhotos.remove(photo)) selectedPhotos.add(photo)
            selectionUpdateAction()
        }
    }
}
