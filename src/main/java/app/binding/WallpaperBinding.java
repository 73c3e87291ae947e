/*
 * Binds the fragment_wallpaper layout around a ConstraintLayout root: four MaterialButtons, an
 * EditText, a child MaterialCardView, two ProgressBars and a RecyclerView. inflate creates the
 * tree and calls bind, which finds the nine children by id in field order. bind constructs the
 * binding only if none is missing. The first absent id ends binding with a NullPointerException
 * naming it.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import talvirix.notas.R;

public final class WallpaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnRemoveBackground;

  @NonNull
  public final EditText etSearch;

  /**
   * A child card found by R.id.materialCardView2, not the root, which is a ConstraintLayout.
   */
  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final ProgressBar progress;

  /**
   * A second ProgressBar besides progress; bind requires both, so a layout containing only one of
   * the two ids fails to bind.
   */
  @NonNull
  public final ProgressBar progressRequest;

  @NonNull
  public final RecyclerView rvWallpaperList;

  public WallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnClear,
      @NonNull MaterialButton btnRemoveBackground, @NonNull EditText etSearch,
      @NonNull MaterialCardView materialCardView2, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressRequest, @NonNull RecyclerView rvWallpaperList) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnRemoveBackground = btnRemoveBackground;
    this.etSearch = etSearch;
    this.materialCardView2 = materialCardView2;
    this.progress = progress;
    this.progressRequest = progressRequest;
    this.rvWallpaperList = rvWallpaperList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params here; attaching happens below
    // through addView.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static WallpaperBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each of the nine lookups. For example, if progress is found but
    // progressRequest is not, the message names progressRequest and rvWallpaperList is never
    // searched.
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

      id = R.id.btnClear;
      MaterialButton btnClear = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnRemoveBackground;
      MaterialButton btnRemoveBackground = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBackground == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressRequest;
      ProgressBar progressRequest = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressRequest == null) {
        break missingId;
      }

      id = R.id.rvWallpaperList;
      RecyclerView rvWallpaperList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaperList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so a
      // root of the wrong type fails with a ClassCastException.
      return new WallpaperBinding((ConstraintLayout) rootView, btnApply, btnBack, btnClear,
          btnRemoveBackground, etSearch, materialCardView2, progress, progressRequest,
          rvWallpaperList);
    }
    // Reached only through a break; id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
