/*
 * Binds a toolbar card: the MaterialCardView root plus four ImageButtons and an EditText found by
 * id. bind interleaves the lookups with a cast of the root itself, which fills cardView, so
 * rootView and cardView end up as the same object. Any missing child stops binding with a
 * NullPointerException naming its id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import talvirix.notas.R;

public final class SearchToolbarBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ImageButton btnListType;

  public final ImageButton btnSettings;

  /**
   * Same reference as rootView, so styling applied through either name shows on the same card.
   */
  public final MaterialCardView cardView;

  public final ImageButton clear;

  public final EditText etSearch;

  public final ImageButton ivPremium;

  public SearchToolbarBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnListType, @NonNull ImageButton btnSettings,
      @NonNull MaterialCardView cardView, @NonNull ImageButton clear,
      @NonNull EditText etSearch, @NonNull ImageButton ivPremium) {
    this.rootView = rootView;
    this.btnListType = btnListType;
    this.btnSettings = btnSettings;
    this.cardView = cardView;
    this.clear = clear;
    this.etSearch = etSearch;
    this.ivPremium = ivPremium;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; a break leaves it on the first absent view, for example
    // R.id.clear when that button is missing.
    missingId: {
      id = R.id.btnListType;
      ImageButton btnListType = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnListType == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // The root card itself serves as the card view
      MaterialCardView cardView2 = (MaterialCardView) rootView;

      // This runs after the root cast above, so a root that is not a MaterialCardView throws a
      // ClassCastException before clear, etSearch or ivPremium are checked.
      id = R.id.clear;
      ImageButton clear = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageButton ivPremium = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      return new SearchToolbarBinding((MaterialCardView) rootView, btnListType, btnSettings, cardView2,
          clear, etSearch, ivPremium);
    }
    // Reached only through a break; converts id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
