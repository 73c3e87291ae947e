/*
 * Binds the fragment_fonts layout. inflate creates the view tree and hands it to bind, which
 * resolves seven required children under a ConstraintLayout root and stores them in final fields.
 * When starting from inflate, control runs inflate, then bind, then the constructor; bind can also
 * be called alone on a view inflated elsewhere. A missing child stops binding with a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import talvirix.notas.R;

public final class FontsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final RecyclerView fontsGrid;

  /**
   * Named materialCardView but typed ScrollView, so the view with R.id.materialCardView must be a
   * ScrollView or the cast in bind fails.
   */
  @NonNull
  public final ScrollView materialCardView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTitle;

  public FontsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btnBack, @NonNull RecyclerView fontsGrid,
      @NonNull ScrollView materialCardView, @NonNull ProgressBar progress,
      @NonNull TextView txtText, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.fontsGrid = fontsGrid;
    this.materialCardView = materialCardView;
    this.progress = progress;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.fragment_fonts, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FontsBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups in field order, and id names the last one attempted whenever the
    // block is left by a break.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fontsGrid;
      RecyclerView fontsGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fontsGrid == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      ScrollView materialCardView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type passes every
      // lookup and then fails with a ClassCastException.
      return new FontsBinding((ConstraintLayout) rootView, btnApply, btnBack, fontsGrid,
          materialCardView, progress, txtText, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
