/*
 * Wraps the trash screen layout so callers reach its views through fields instead of repeated
 * lookups. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * finds the eight required children by id beneath that root, and the constructor stores them in
 * final public fields. getRoot returns the top ConstraintLayout, which the caller then shows, for
 * example as an activity's content view. If any child id is absent, bind throws rather than return
 * a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import talvirix.notas.R;

public final class ActivityTrashBinding implements ViewBinding {
  /**
   * When built through bind, this is the view handed to bind, cast to ConstraintLayout; getRoot
   * returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnEmpty;

  @NonNull
  public final ImageButton deleteMultiSelect;

  @NonNull
  public final RecyclerView deletedNotes;

  @NonNull
  public final LinearLayout multiSelectMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbar;

  /**
   * Only stores the views it is given, with no lookup or check, so code that calls it directly
   * instead of bind must pass the matching views itself.
   */
  public ActivityTrashBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnEmpty,
      @NonNull ImageButton deleteMultiSelect, @NonNull RecyclerView deletedNotes,
      @NonNull LinearLayout multiSelectMenu, @NonNull Toolbar toolbar,
      @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnEmpty = btnEmpty;
    this.deleteMultiSelect = deleteMultiSelect;
    this.deletedNotes = deletedNotes;
    this.multiSelectMenu = multiSelectMenu;
    this.toolbar = toolbar;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params until someone adds it to a container.
   */
  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without attaching; attaching is then a separate optional step.
    View root = inflater.inflate(R.layout.activity_trash, parent, false);
    // parent is dereferenced when attachToParent is true, so a null parent works only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error code while id
    // still names the view that was not found; for example, if btnBack is absent, id holds
    // R.id.btnBack when control reaches the throw.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEmpty;
      ImageButton btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.delete_multi_select;
      ImageButton deleteMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (deleteMultiSelect == null) {
        break missingId;
      }

      id = R.id.deleted_notes;
      RecyclerView deletedNotes = ViewBindings.findChildViewById(rootView, id);
      if (deletedNotes == null) {
        break missingId;
      }

      id = R.id.multi_select_menu;
      LinearLayout multiSelectMenu = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtToolbar;
      TextView txtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException, after all children were found.
      return new ActivityTrashBinding((ConstraintLayout) rootView, appbar, btnBack, btnEmpty,
          deleteMultiSelect, deletedNotes, multiSelectMenu, toolbar, txtToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
