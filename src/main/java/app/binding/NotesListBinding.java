/*
 * Holds the views of one item in the notes list: title, text, photo, colour bar, a preview card
 * and its open, share and close buttons, under a FrameLayout root. inflate inflates notes_list,
 * attaches it to the parent only when attachToParent is true, and passes it to bind. bind looks up
 * ten children by id in a fixed order and builds the binding only when every lookup succeeds. The
 * first missing one throws a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import talvirix.notas.utils.ui.AspectRatioImageView;

import talvirix.notas.R;

/** The views of layout notes_list. */
public final class NotesListBinding implements ViewBinding {
  /**
   * Returned by getRoot; taken from the view given to bind and cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Typed as plain View, so only View methods are available through it, as with container and
   * space.
   */
  @NonNull
  public final View colorBar;

  @NonNull
  public final View container;

  @NonNull
  public final MaterialButton openButton;

  /**
   * Declared as AspectRatioImageView, so the layout's view with this id must be of that type.
   */
  @NonNull
  public final AspectRatioImageView photo;

  @NonNull
  public final MaterialCardView previewCard;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final View space;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get a binding, and every field is then non-null.
   */
  private NotesListBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton closeButton, @NonNull View colorBar, @NonNull View container, @NonNull MaterialButton openButton, @NonNull AspectRatioImageView photo, @NonNull MaterialCardView previewCard, @NonNull MaterialButton shareButton, @NonNull View space, @NonNull TextView txtText, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.colorBar = colorBar;
    this.container = container;
    this.openButton = openButton;
    this.photo = photo;
    this.previewCard = previewCard;
    this.shareButton = shareButton;
    this.space = space;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller adds getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attaching is left to the check below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the message can name the id that failed.
    int id;
    // Every failed lookup breaks out of this labelled block and goes straight to the throw.
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.colorBar;
      View colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.openButton;
      MaterialButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.photo;
      AspectRatioImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.previewCard;
      MaterialCardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new NotesListBinding((FrameLayout) rootView, closeButton, colorBar, container, openButton, photo, previewCard, shareButton, space, txtText, txtTitle);
    }
    // getResourceName turns the failed numeric id into its package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
