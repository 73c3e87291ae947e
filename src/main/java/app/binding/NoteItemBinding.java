/*
 * Holds typed references to the views of one note card, whose root is a MaterialCardView. bind
 * looks up eleven child views by ID in a fixed order and stops at the first missing one with a
 * NullPointerException naming its resource. The card itself is not looked up: it is the root, cast
 * and stored twice, as rootView and as cardView. The constructor just copies its arguments into
 * the public final fields.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import talvirix.notas.R;
import talvirix.notas.utils.ui.AspectRatioImageView;

public final class NoteItemBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The same object as rootView, taken from the cast root in bind rather than found by ID.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundScrim;

  @NonNull
  public final MaterialButton ivFavorite;

  @NonNull
  public final ImageView ivSelectedNoteCheck;

  @NonNull
  public final TextView noteDate;

  @NonNull
  public final ImageButton noteOptions;

  @NonNull
  public final ImageView notePassIMG;

  @NonNull
  public final TextView noteTextTXT;

  @NonNull
  public final TextView noteTitleTXT;

  /**
   * A custom image view class from the app; the layout must use that exact class or the cast in
   * bind fails.
   */
  @NonNull
  public final AspectRatioImageView photo;

  @NonNull
  public final FrameLayout selectedNote;

  /**
   * The parameter order is not the field order: cardView comes second to last, just before
   * selectedNote. Callers must follow this signature, because swapping the two MaterialCardView
   * arguments would still compile.
   */
  public NoteItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBackgroundScrim,
      @NonNull MaterialButton ivFavorite, @NonNull ImageView ivSelectedNoteCheck,
      @NonNull TextView noteDate, @NonNull ImageButton noteOptions,
      @NonNull ImageView notePassIMG, @NonNull TextView noteTextTXT,
      @NonNull TextView noteTitleTXT, @NonNull AspectRatioImageView photo,
      @NonNull MaterialCardView cardView, @NonNull FrameLayout selectedNote) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBackground = ivBackground;
    this.ivBackgroundScrim = ivBackgroundScrim;
    this.ivFavorite = ivFavorite;
    this.ivSelectedNoteCheck = ivSelectedNoteCheck;
    this.noteDate = noteDate;
    this.noteOptions = noteOptions;
    this.notePassIMG = notePassIMG;
    this.noteTextTXT = noteTextTXT;
    this.noteTitleTXT = noteTitleTXT;
    this.photo = photo;
    this.selectedNote = selectedNote;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.ivBackground;
      // findChildViewById returns null when no view inside rootView has the ID, which ends the
      // lookup chain.
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBackgroundScrim;
      ImageView ivBackgroundScrim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundScrim == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      MaterialButton ivFavorite = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivSelectedNoteCheck;
      ImageView ivSelectedNoteCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedNoteCheck == null) {
        break missingId;
      }

      id = R.id.note_date;
      TextView noteDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteDate == null) {
        break missingId;
      }

      id = R.id.note_options;
      ImageButton noteOptions = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (noteOptions == null) {
        break missingId;
      }

      id = R.id.notePassIMG;
      ImageView notePassIMG = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notePassIMG == null) {
        break missingId;
      }

      id = R.id.noteTextTXT;
      TextView noteTextTXT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTextTXT == null) {
        break missingId;
      }

      id = R.id.noteTitleTXT;
      TextView noteTitleTXT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTitleTXT == null) {
        break missingId;
      }

      id = R.id.photo;
      // Cast to the custom class; a plain ImageView with this ID would throw ClassCastException
      // here.
      AspectRatioImageView photo = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // This cast runs before selectedNote is searched for. A root that is not a MaterialCardView
      // therefore throws ClassCastException here, even if selectedNote is also missing.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.selected_note;
      FrameLayout selectedNote = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedNote == null) {
        break missingId;
      }

      // rootView and cardView receive the same card object, in the order the constructor expects.
      return new NoteItemBinding((MaterialCardView) rootView, ivBackground,
          ivBackgroundScrim, ivFavorite, ivSelectedNoteCheck, noteDate, noteOptions, notePassIMG,
          noteTextTXT, noteTitleTXT, photo, cardView, selectedNote);
    }
    // Turns the failed ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
