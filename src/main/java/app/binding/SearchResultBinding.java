/*
 * Binds a search layout with a ConstraintLayout root. It exposes an ImageButton and an EditText,
 * an ImageView, a MaterialCardView, a ProgressBar and a result TextView, all resolved by id. bind
 * tries six lookups in field order and constructs the binding only when every one succeeds. On the
 * first null it leaves the labeled block and turns that id into a resource name for the exception.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import talvirix.notas.R;

public final class SearchResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageButton btnSearch;

  public final EditText edtSearch;

  public final ImageView ivBackground;

  /**
   * A child card found by R.id.materialCardView3, separate from the root, which is a
   * ConstraintLayout.
   */
  public final MaterialCardView materialCardView3;

  /**
   * Uses R.id.progress, the same id name as FontsBinding, ThemesBinding and WallpaperBinding. Each
   * bind searches only under the root it is given, so the shared name does not clash between
   * bindings.
   */
  public final ProgressBar progress;

  public final TextView txtResult;

  public SearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnSearch,
      @NonNull EditText edtSearch, @NonNull ImageView ivBackground,
      @NonNull MaterialCardView materialCardView3, @NonNull ProgressBar progress,
      @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.ivBackground = ivBackground;
    this.materialCardView3 = materialCardView3;
    this.progress = progress;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findChildViewById so the code after the block can report which
    // lookup failed. For example, if edtSearch is missing, id is R.id.edtSearch and btnSearch has
    // already been found.
    missingId: {
      id = R.id.btnSearch;
      ImageButton btnSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // The root is cast only at construction, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException after all six lookups pass.
      return new SearchResultBinding((ConstraintLayout) rootView, btnSearch, edtSearch, ivBackground,
          materialCardView3, progress, txtResult);
    }
    // Turns the numeric id into its resource name, e.g.
    // "talvirix.notas:id/edtSearch".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers guarding against a layout without these views
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
