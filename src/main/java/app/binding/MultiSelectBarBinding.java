/*
 * Holds typed references to the five ImageButtons of a multi-select bar whose root is a
 * LinearLayout. bind looks up each button by ID in a fixed order, and the constructor stores them.
 * The first missing button ends the lookup with a NullPointerException naming its resource, so a
 * returned binding has no null fields.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import talvirix.notas.R;

public final class MultiSelectBarBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton colorMultiSelect;

  @NonNull
  public final ImageButton deleteMultiSelect;

  @NonNull
  public final ImageButton moveMultiSelect;

  @NonNull
  public final ImageButton passwordMultiSelect;

  public MultiSelectBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull ImageButton colorMultiSelect,
      @NonNull ImageButton deleteMultiSelect, @NonNull ImageButton moveMultiSelect,
      @NonNull ImageButton passwordMultiSelect) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.colorMultiSelect = colorMultiSelect;
    this.deleteMultiSelect = deleteMultiSelect;
    this.moveMultiSelect = moveMultiSelect;
    this.passwordMultiSelect = passwordMultiSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go in field order. A later button is only searched for once all the earlier ones were
   * found, so the error always names the first missing one.
   */
  @NonNull
  public static MultiSelectBarBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error path after the labeled block can report it.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Returns null when nothing inside rootView has this ID, which triggers the break below.
      ImageButton btnCancel = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.color_multi_select;
      ImageButton colorMultiSelect = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (colorMultiSelect == null) {
        break missingId;
      }

      id = R.id.delete_multi_select;
      ImageButton deleteMultiSelect = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteMultiSelect == null) {
        break missingId;
      }

      id = R.id.move_multi_select;
      ImageButton moveMultiSelect = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (moveMultiSelect == null) {
        break missingId;
      }

      id = R.id.password_multi_select;
      ImageButton passwordMultiSelect = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (passwordMultiSelect == null) {
        break missingId;
      }

      // The root cast happens only here, after all five buttons exist. A root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view message.
      return new MultiSelectBarBinding((LinearLayout) rootView, btnCancel, colorMultiSelect,
          deleteMultiSelect, moveMultiSelect, passwordMultiSelect);
    }
    // Converts the failed numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
