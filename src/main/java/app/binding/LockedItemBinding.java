/*
 * Binds a card item whose root is a MaterialCardView and exposes a FrameLayout and two TextViews
 * found by id. bind builds the binding only if all three children exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import talvirix.notas.R;

public final class LockedItemBinding implements ViewBinding {
  public final MaterialCardView rootView;

  /**
   * Typed FrameLayout, so the view with R.id.lock must be a FrameLayout or one of its subclasses.
   */
  public final FrameLayout lock;

  public final TextView name;

  public final TextView text;

  public LockedItemBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout lock,
      @NonNull TextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.lock = lock;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (lock, name, text) decides which id is reported when more than one is
    // absent.
    missingId: {
      id = R.id.lock;
      FrameLayout lock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a MaterialCardView throws a
      // ClassCastException only once all three children are found.
      return new LockedItemBinding((MaterialCardView) rootView, lock, name, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
