/*
 * Binds a layout with a LinearLayout root holding an add button, two image buttons, a RecyclerView
 * and a title TextView. bind resolves all five children by id before calling the constructor, so
 * an instance never has an unset field. If any child is absent, no instance is made and a
 * NullPointerException names the first missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import talvirix.notas.R;

public final class FoldersBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton addFolderButton;

  public final ImageButton btnSettings;

  public final ImageButton btnTrash;

  /**
   * bind only finds this list and sets no adapter or layout manager on it.
   */
  public final RecyclerView folderList;

  /**
   * Bound from R.id.textView, so the field name and the layout id differ; look for textView in the
   * layout when changing this view.
   */
  public final TextView titleText;

  public FoldersBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addFolderButton,
      @NonNull ImageButton btnSettings, @NonNull ImageButton btnTrash,
      @NonNull RecyclerView folderList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addFolderButton = addFolderButton;
    this.btnSettings = btnSettings;
    this.btnTrash = btnTrash;
    this.folderList = folderList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldersBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup. A null result breaks out with that id, giving for
    // example R.id.btnTrash in the message when the trash button is the first one absent.
    missingId: {
      id = R.id.btnAddFolder;
      MaterialButton addFolderButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addFolderButton == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnTrash;
      ImageButton btnTrash = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTrash == null) {
        break missingId;
      }

      id = R.id.folders;
      RecyclerView folderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FoldersBinding((LinearLayout) rootView, addFolderButton, btnSettings, btnTrash,
          folderList, titleText);
    }
    // The error is thrown as a NullPointerException carrying the resource name, so callers that
    // want to handle a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
