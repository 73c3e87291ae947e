/*
 * Binds a folder row with an options button: a ConstraintLayout root plus an ImageView, an
 * ImageButton and a TextView located by id. It uses the same ivFolderIcon and title ids as
 * FolderItemBinding, but here ivFolderIcon must be an ImageView, so a given layout can satisfy
 * only one of the two bindings for that id. bind returns an instance only when all three children
 * are found.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import talvirix.notas.R;

public final class FolderOptionsItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView folderIcon;

  public final ImageButton optionsButton;

  public final TextView titleText;

  public FolderOptionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView folderIcon, @NonNull ImageButton optionsButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.folderIcon = folderIcon;
    this.optionsButton = optionsButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, options, title. If several are missing, only the first in this order is
    // named in the exception.
    missingId: {
      id = R.id.ivFolderIcon;
      ImageView folderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton optionsButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FolderOptionsItemBinding((ConstraintLayout) rootView, folderIcon, optionsButton,
          titleText);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
