/*
 * Binds the files bottom sheet layout, whose LinearLayout root holds four LinearLayout children
 * (camera, gallery, image background, sketch) and four TextView children. inflate builds the view
 * tree and hands its root to bind. bind finds all eight children by id and passes them to the
 * constructor only when every lookup succeeds, so a returned binding never carries a null field. A
 * missing id ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import talvirix.notas.R;

public final class BottomSheetFilesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final LinearLayout imageBackground;

  @NonNull
  public final LinearLayout sketch;

  @NonNull
  public final TextView txtNoteCamera;

  @NonNull
  public final TextView txtNoteGallery;

  @NonNull
  public final TextView txtNoteImageBackground;

  @NonNull
  public final TextView txtNoteSketch;

  /**
   * Stores the views exactly as passed, with no checks; bind passes them in parameter order, the
   * four layouts first and then the four labels.
   */
  public BottomSheetFilesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout camera,
      @NonNull LinearLayout gallery, @NonNull LinearLayout imageBackground,
      @NonNull LinearLayout sketch, @NonNull TextView txtNoteCamera,
      @NonNull TextView txtNoteGallery, @NonNull TextView txtNoteImageBackground,
      @NonNull TextView txtNoteSketch) {
    this.rootView = rootView;
    this.camera = camera;
    this.gallery = gallery;
    this.imageBackground = imageBackground;
    this.sketch = sketch;
    this.txtNoteCamera = txtNoteCamera;
    this.txtNoteGallery = txtNoteGallery;
    this.txtNoteImageBackground = txtNoteImageBackground;
    this.txtNoteSketch = txtNoteSketch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating against the parent without attaching gives the root parent-specific layout params.
   * addView then attaches it only when requested, so a null parent is usable only with
   * attachToParent false.
   */
  @NonNull
  public static BottomSheetFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id before searching, so after any break, id names the first absent view in
    // the order camera, gallery, image_background, sketch, then the four labels. For example, with
    // camera and gallery present but image_background missing, the message reports
    // image_background.
    missingId: {
      id = R.id.camera;
      LinearLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.gallery;
      LinearLayout gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.image_background;
      LinearLayout imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.sketch;
      LinearLayout sketch = ViewBindings.findChildViewById(rootView, id);
      if (sketch == null) {
        break missingId;
      }

      id = R.id.txtNoteCamera;
      TextView txtNoteCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteCamera == null) {
        break missingId;
      }

      id = R.id.txtNoteGallery;
      TextView txtNoteGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteGallery == null) {
        break missingId;
      }

      id = R.id.txtNoteImageBackground;
      TextView txtNoteImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteImageBackground == null) {
        break missingId;
      }

      id = R.id.txtNoteSketch;
      TextView txtNoteSketch = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteSketch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded. A wrong root
      // type therefore shows up as a ClassCastException, not as the missing-view message.
      return new BottomSheetFilesBinding((LinearLayout) rootView, camera, gallery,
          imageBackground, sketch, txtNoteCamera, txtNoteGallery, txtNoteImageBackground,
          txtNoteSketch);
    }
    // Resolving the id to its resource name makes the exception text readable, in package:id/name
    // form, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
