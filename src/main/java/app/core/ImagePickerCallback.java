package app.core;

public interface ImagePickerCallback {

  /**
   * Sources the user can pick as the starting point for an image.
   */
  enum ImageSource2 {
    CAMERA,
    GALLERY,
    SKETCH,
    IMAGE_BACKGROUND
  }

  /**
   * When the user selects a starting source for the image
   */
  void onImageSourceSelected(ImageSource2 source);
}
