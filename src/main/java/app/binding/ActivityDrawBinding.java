/*
 * Holds the views of the drawing screen's layout: two buttons, two lists and the SketchView, under
 * a LinearLayout root. inflate inflates activity_draw, attaches it to the parent only when asked
 * and passes it to bind. bind finds each child by id in order, and the first one missing ends it
 * with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import talvirix.notas.utils.sketch.SketchView;

import talvirix.notas.R;

/** The views of layout activity_draw. */
public final class ActivityDrawBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RecyclerView pencilList;

  @NonNull
  public final SketchView sketchView;

  /**
   * Private, so only bind creates instances, after all five lookups succeed.
   */
  private ActivityDrawBinding(@NonNull LinearLayout rootView, @NonNull Button clearButton, @NonNull RecyclerView colorList, @NonNull Button doneButton, @NonNull RecyclerView pencilList, @NonNull SketchView sketchView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.colorList = colorList;
    this.doneButton = doneButton;
    this.pencilList = pencilList;
    this.sketchView = sketchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives layout params without attaching; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw can name the one that failed.
    int id;
    // A break here skips the return and goes to the throw.
    missingId: {
      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.colorList;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.pencilList;
      RecyclerView pencilList = ViewBindings.findChildViewById(rootView, id);
      if (pencilList == null) {
        break missingId;
      }

      id = R.id.sketchView;
      SketchView sketchView = ViewBindings.findChildViewById(rootView, id);
      if (sketchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDrawBinding((LinearLayout) rootView, clearButton, colorList, doneButton, pencilList, sketchView);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
