/*
 * Binds a folder row whose root is a ConstraintLayout and exposes a MaterialButton and a TextView
 * found under it by id. bind checks the children in turn and builds the binding only when both are
 * present. Otherwise it throws a NullPointerException naming the missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import talvirix.notas.R;

public final class FolderItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.ivFolderIcon but typed as MaterialButton, so the cast in bind fails if
   * the layout declares another view type for that id.
   */
  public final MaterialButton folderIcon;

  public final TextView titleText;

  public FolderItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton folderIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.folderIcon = folderIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFolderIcon;
      MaterialButton folderIcon = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a ConstraintLayout
      // surfaces as a ClassCastException and not as a missing-id error.
      return new FolderItemBinding((ConstraintLayout) rootView, folderIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
