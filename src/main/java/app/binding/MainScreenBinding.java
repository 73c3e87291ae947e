/*
 * Holds typed references to the views of the main screen layout, whose root is a LinearLayout. The
 * static bind method looks up each required child of the given root by resource ID, and the
 * constructor only stores them. getRoot hands the root back to ViewBinding callers. bind checks
 * the children in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it, so a binding it returns never holds a null view.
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

public final class MainScreenBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAddCheckList;

  @NonNull
  public final MaterialButton btnAddNote;

  @NonNull
  public final ImageButton btnIA;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnQuickNote;

  @NonNull
  public final ImageButton btnSearch;

  /**
   * A child LinearLayout found by its own ID; it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final TextView txtFolder;

  public MainScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAddCheckList, @NonNull MaterialButton btnAddNote,
      @NonNull ImageButton btnIA, @NonNull ImageButton btnMenu,
      @NonNull ImageButton btnQuickNote, @NonNull ImageButton btnSearch,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvFolders,
      @NonNull TextView txtFolder) {
    this.rootView = rootView;
    this.btnAddCheckList = btnAddCheckList;
    this.btnAddNote = btnAddNote;
    this.btnIA = btnIA;
    this.btnMenu = btnMenu;
    this.btnQuickNote = btnQuickNote;
    this.btnSearch = btnSearch;
    this.linearLayout = linearLayout;
    this.rvFolders = rvFolders;
    this.txtFolder = txtFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The cast of rootView to LinearLayout runs only after every child has been found. A root of
   * another type therefore fails with ClassCastException at the return, not with the missing-ID
   * message.
   */
  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with a single
    // break.
    missingId: {
      id = R.id.btnAddCheckList;
      // findChildViewById returns null when no view inside rootView has the ID. The cast throws
      // ClassCastException if the view found has another type.
      ImageButton btnAddCheckList = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddCheckList == null) {
        break missingId;
      }

      id = R.id.btnAddNote;
      MaterialButton btnAddNote = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.btnIA;
      ImageButton btnIA = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnIA == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnQuickNote;
      ImageButton btnQuickNote = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnQuickNote == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvFolders;
      RecyclerView rvFolders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFolders == null) {
        break missingId;
      }

      id = R.id.txtFolder;
      TextView txtFolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFolder == null) {
        break missingId;
      }

      return new MainScreenBinding((LinearLayout) rootView, btnAddCheckList, btnAddNote, btnIA,
          btnMenu, btnQuickNote, btnSearch, linearLayout, rvFolders, txtFolder);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
