/*
 * Inflates the sheet and wires each of its four rows to one image source. A tap passes that source
 * to the callback, if one is set, and then closes the sheet.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetFilesBinding
import app.core.ImagePickerCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Where a picture for the note comes from: the camera, the gallery, a sketch or a background. */
class PictureSourceSheet : BottomSheetDialogFragment() {
    /**
     * A plain field, kept in neither the arguments nor the saved state, so a sheet recreated by
     * the system has no callback and its taps only dismiss it.
     */
    private var callback: ImagePickerCallback? = null

    fun setCallback(callback: ImagePickerCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetFilesBinding.inflate(inflater, container, false)
        mapOf(
            binding.camera to ImagePickerCallback.ImageSource2.CAMERA,
            binding.gallery to ImagePickerCallback.ImageSource2.GALLERY,
            binding.sketch to ImagePickerCallback.ImageSource2.SKETCH,
            binding.imageBackground to ImagePickerCallback.ImageSource2.IMAGE_BACKGROUND,
        ).forEach { (row, source) ->
            row.setOnClickListener {
                callback?.onImageSourceSelected(source)
                dismiss()
            }
        }
        return binding.root
    }
}
