/*
 * Holds the views of the checklist screen's layout. inflate inflates activity_check_list, adds the
 * result to the parent only when asked, then hands it to bind. bind looks up each required child
 * by id in a fixed order and builds the binding, and the first view not found stops it with a
 * NullPointerException that names that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import talvirix.notas.R;

/** The views of layout activity_check_list. */
public final class ActivityCheckListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same LinearLayout for this field and for rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind, not looked up among its children.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnAddTask;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final EditText detailTitleTXT;

  @NonNull
  public final EditText edNewTask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityCheckListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull AppBarLayout appbar, @NonNull Button btnAddTask, @NonNull MaterialCardView cardView, @NonNull EditText detailTitleTXT, @NonNull EditText edNewTask, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.appbar = appbar;
    this.btnAddTask = btnAddTask;
    this.cardView = cardView;
    this.detailTitleTXT = detailTitleTXT;
    this.edNewTask = edNewTask;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is left without a parent, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params for it while false keeps it from
    // attaching. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckListBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the message after the block names the view that was not found.
    int id;
    // Any break leaves the labelled block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnAddTask;
      Button btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detailTitleTXT;
      EditText detailTitleTXT = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTXT == null) {
        break missingId;
      }

      id = R.id.edNewTask;
      EditText edNewTask = ViewBindings.findChildViewById(rootView, id);
      if (edNewTask == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityCheckListBinding((LinearLayout) rootView, (LinearLayout) rootView, appbar, btnAddTask, cardView, detailTitleTXT, edNewTask, recyclerView, toolbar);
    }
    // getResourceName gives the full package, type and entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
