/*
 * Binds the note actions bottom sheet: a LinearLayout root holding thirteen action LinearLayouts
 * (color, delete, duplicate, edit, export, favorite, info, move, notification, password, rename,
 * share, text color), txtNoteActions, and one TextView label for each action. bind works on a root
 * view the caller has already inflated. It resolves all twenty-seven children by id, records the
 * root a second time as container, and constructs the binding only when every lookup succeeds. Any
 * absent child stops the work with a NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import talvirix.notas.R;

public final class BottomSheetNoteActionsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both. Because it is not
   * looked up by id, it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout noteColor;

  @NonNull
  public final LinearLayout noteDelete;

  @NonNull
  public final LinearLayout noteDuplicate;

  @NonNull
  public final LinearLayout noteEdit;

  @NonNull
  public final LinearLayout noteExport;

  @NonNull
  public final LinearLayout noteFavorite;

  @NonNull
  public final LinearLayout noteInfo;

  @NonNull
  public final LinearLayout noteMove;

  @NonNull
  public final LinearLayout noteNotification;

  @NonNull
  public final LinearLayout notePassword;

  @NonNull
  public final LinearLayout noteRename;

  @NonNull
  public final LinearLayout noteShare;

  @NonNull
  public final LinearLayout noteTextColor;

  /**
   * txtNoteActions is the only TextView here without a matching action LinearLayout field.
   */
  @NonNull
  public final TextView txtNoteActions;

  @NonNull
  public final TextView txtNoteColor;

  @NonNull
  public final TextView txtNoteDelete;

  @NonNull
  public final TextView txtNoteDuplicate;

  @NonNull
  public final TextView txtNoteEdit;

  @NonNull
  public final TextView txtNoteExport;

  @NonNull
  public final TextView txtNoteFavorite;

  @NonNull
  public final TextView txtNoteInfo;

  @NonNull
  public final TextView txtNoteMove;

  @NonNull
  public final TextView txtNoteNotification;

  @NonNull
  public final TextView txtNotePassword;

  @NonNull
  public final TextView txtNoteRename;

  @NonNull
  public final TextView txtNoteShare;

  @NonNull
  public final TextView txtNoteTextColor;

  /**
   * Parameter order differs from field declaration order: the thirteen action layouts come first,
   * then container, then txtNoteActions and the thirteen labels. A new view must go in the same
   * position here and in the constructor call at the end of bind, because swapping two arguments
   * of the same type compiles silently and wires the wrong views.
   */
  public BottomSheetNoteActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noteColor, @NonNull LinearLayout noteDelete,
      @NonNull LinearLayout noteDuplicate, @NonNull LinearLayout noteEdit,
      @NonNull LinearLayout noteExport, @NonNull LinearLayout noteFavorite,
      @NonNull LinearLayout noteInfo, @NonNull LinearLayout noteMove,
      @NonNull LinearLayout noteNotification, @NonNull LinearLayout notePassword,
      @NonNull LinearLayout noteRename, @NonNull LinearLayout noteShare,
      @NonNull LinearLayout noteTextColor, @NonNull LinearLayout container,
      @NonNull TextView txtNoteActions, @NonNull TextView txtNoteColor,
      @NonNull TextView txtNoteDelete, @NonNull TextView txtNoteDuplicate,
      @NonNull TextView txtNoteEdit, @NonNull TextView txtNoteExport,
      @NonNull TextView txtNoteFavorite, @NonNull TextView txtNoteInfo,
      @NonNull TextView txtNoteMove, @NonNull TextView txtNoteNotification,
      @NonNull TextView txtNotePassword, @NonNull TextView txtNoteRename,
      @NonNull TextView txtNoteShare, @NonNull TextView txtNoteTextColor) {
    // Plain assignment with no checks; the fields are non-null only because bind has already
    // rejected every missing view.
    this.rootView = rootView;
    this.noteColor = noteColor;
    this.noteDelete = noteDelete;
    this.noteDuplicate = noteDuplicate;
    this.noteEdit = noteEdit;
    this.noteExport = noteExport;
    this.noteFavorite = noteFavorite;
    this.noteInfo = noteInfo;
    this.noteMove = noteMove;
    this.noteNotification = noteNotification;
    this.notePassword = notePassword;
    this.noteRename = noteRename;
    this.noteShare = noteShare;
    this.noteTextColor = noteTextColor;
    this.container = container;
    this.txtNoteActions = txtNoteActions;
    this.txtNoteColor = txtNoteColor;
    this.txtNoteDelete = txtNoteDelete;
    this.txtNoteDuplicate = txtNoteDuplicate;
    this.txtNoteEdit = txtNoteEdit;
    this.txtNoteExport = txtNoteExport;
    this.txtNoteFavorite = txtNoteFavorite;
    this.txtNoteInfo = txtNoteInfo;
    this.txtNoteMove = txtNoteMove;
    this.txtNoteNotification = txtNoteNotification;
    this.txtNotePassword = txtNotePassword;
    this.txtNoteRename = txtNoteRename;
    this.txtNoteShare = txtNoteShare;
    this.txtNoteTextColor = txtNoteTextColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the note actions layout. A view lacking these ids fails at the first
   * lookup that misses, and a root that is not a LinearLayout fails at the cast.
   */
  @NonNull
  public static BottomSheetNoteActionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order, all action layouts first and then the labels. For example,
    // with both noteInfo and txtNoteShare absent, the message names noteInfo.
    missingId: {
      id = R.id.noteColor;
      LinearLayout noteColor = ViewBindings.findChildViewById(rootView, id);
      if (noteColor == null) {
        break missingId;
      }

      id = R.id.noteDelete;
      LinearLayout noteDelete = ViewBindings.findChildViewById(rootView, id);
      if (noteDelete == null) {
        break missingId;
      }

      id = R.id.noteDuplicate;
      LinearLayout noteDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (noteDuplicate == null) {
        break missingId;
      }

      id = R.id.noteEdit;
      LinearLayout noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.noteExport;
      LinearLayout noteExport = ViewBindings.findChildViewById(rootView, id);
      if (noteExport == null) {
        break missingId;
      }

      id = R.id.noteFavorite;
      LinearLayout noteFavorite = ViewBindings.findChildViewById(rootView, id);
      if (noteFavorite == null) {
        break missingId;
      }

      id = R.id.noteInfo;
      LinearLayout noteInfo = ViewBindings.findChildViewById(rootView, id);
      if (noteInfo == null) {
        break missingId;
      }

      id = R.id.noteMove;
      LinearLayout noteMove = ViewBindings.findChildViewById(rootView, id);
      if (noteMove == null) {
        break missingId;
      }

      id = R.id.noteNotification;
      LinearLayout noteNotification = ViewBindings.findChildViewById(rootView, id);
      if (noteNotification == null) {
        break missingId;
      }

      id = R.id.notePassword;
      LinearLayout notePassword = ViewBindings.findChildViewById(rootView, id);
      if (notePassword == null) {
        break missingId;
      }

      id = R.id.noteRename;
      LinearLayout noteRename = ViewBindings.findChildViewById(rootView, id);
      if (noteRename == null) {
        break missingId;
      }

      id = R.id.noteShare;
      LinearLayout noteShare = ViewBindings.findChildViewById(rootView, id);
      if (noteShare == null) {
        break missingId;
      }

      id = R.id.noteTextColor;
      LinearLayout noteTextColor = ViewBindings.findChildViewById(rootView, id);
      if (noteTextColor == null) {
        break missingId;
      }

      // The root itself becomes container rather than a looked-up child. Because this cast comes
      // before the label lookups, a root that is not a LinearLayout throws ClassCastException
      // here, even when later labels would also be missing.
      LinearLayout container = (LinearLayout) rootView;

      // txtNoteActions is the first label looked up, so it is the id reported when the view has
      // all the action layouts but none of the label ids.
      id = R.id.txtNoteActions;
      TextView txtNoteActions = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteActions == null) {
        break missingId;
      }

      id = R.id.txtNoteColor;
      TextView txtNoteColor = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteColor == null) {
        break missingId;
      }

      id = R.id.txtNoteDelete;
      TextView txtNoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteDelete == null) {
        break missingId;
      }

      id = R.id.txtNoteDuplicate;
      TextView txtNoteDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteDuplicate == null) {
        break missingId;
      }

      id = R.id.txtNoteEdit;
      TextView txtNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteEdit == null) {
        break missingId;
      }

      id = R.id.txtNoteExport;
      TextView txtNoteExport = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteExport == null) {
        break missingId;
      }

      id = R.id.txtNoteFavorite;
      TextView txtNoteFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteFavorite == null) {
        break missingId;
      }

      id = R.id.txtNoteInfo;
      TextView txtNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteInfo == null) {
        break missingId;
      }

      id = R.id.txtNoteMove;
      TextView txtNoteMove = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteMove == null) {
        break missingId;
      }

      id = R.id.txtNoteNotification;
      TextView txtNoteNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteNotification == null) {
        break missingId;
      }

      id = R.id.txtNotePassword;
      TextView txtNotePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtNotePassword == null) {
        break missingId;
      }

      id = R.id.txtNoteRename;
      TextView txtNoteRename = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteRename == null) {
        break missingId;
      }

      id = R.id.txtNoteShare;
      TextView txtNoteShare = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteShare == null) {
        break missingId;
      }

      id = R.id.txtNoteTextColor;
      TextView txtNoteTextColor = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteTextColor == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside container, which gives the binding two fields
      // pointing at one view.
      return new BottomSheetNoteActionsBinding((LinearLayout) rootView, noteColor, noteDelete,
          noteDuplicate, noteEdit, noteExport, noteFavorite, noteInfo, noteMove, noteNotification,
          notePassword, noteRename, noteShare, noteTextColor, container, txtNoteActions,
          txtNoteColor, txtNoteDelete, txtNoteDuplicate, txtNoteEdit, txtNoteExport,
          txtNoteFavorite, txtNoteInfo, txtNoteMove, txtNoteNotification, txtNotePassword,
          txtNoteRename, txtNoteShare, txtNoteTextColor);
    }
    // getResourceName converts the integer id into its package:id/name form so the message
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
