/*
 * Binds the font bottom sheet: two ImageView controls and an AppCompatSeekBar inside a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind resolves the three
 * children by id and builds the binding only if all are present; otherwise it throws with the
 * missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import talvirix.notas.R;

public final class BottomSheetFontBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackgroundColor;

  @NonNull
  public final ImageView btnFontColor;

  /**
   * The seek bar is exposed as is; this class sets no range, listener or progress on it, so
   * callers configure those after binding.
   */
  @NonNull
  public final AppCompatSeekBar fontSize;

  public BottomSheetFontBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBackgroundColor, @NonNull ImageView btnFontColor,
      @NonNull AppCompatSeekBar fontSize) {
    this.rootView = rootView;
    this.btnBackgroundColor = btnBackgroundColor;
    this.btnFontColor = btnFontColor;
    this.fontSize = fontSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the layout params fit that parent, then
    // adds the view only when attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFontBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The three lookups run in the order btnBackgroundColor, btnFontColor, fontSize. The reported
    // id is the first absent one, even if later views are missing too.
    missingId: {
      id = R.id.btnBackgroundColor;
      ImageView btnBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundColor == null) {
        break missingId;
      }

      id = R.id.btnFontColor;
      ImageView btnFontColor = ViewBindings.findChildViewById(rootView, id);
      if (btnFontColor == null) {
        break missingId;
      }

      id = R.id.fontSize;
      AppCompatSeekBar fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      return new BottomSheetFontBinding((LinearLayout) rootView, btnBackgroundColor, btnFontColor,
          fontSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
