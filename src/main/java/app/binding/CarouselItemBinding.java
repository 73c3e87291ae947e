/*
 * Wraps a card layout so its views are reached as fields instead of repeated lookups: the
 * MaterialCardView root, an image view and a text view found under it. bind is the only way to
 * build one from a view. It looks up each child by id and either returns a filled instance or
 * throws, naming the first id it could not find.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import talvirix.notas.R;

public final class CarouselItemBinding implements ViewBinding {
  /**
   * Same object as cardView, because bind passes the root for both.
   */
  public final MaterialCardView rootView;

  public final MaterialCardView cardView;

  public final ImageView carouselImageView;

  public final TextView txtPhotoBy;

  public CarouselItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView carouselImageView,
      @NonNull TextView txtPhotoBy) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.carouselImageView = carouselImageView;
    this.txtPhotoBy = txtPhotoBy;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException rather than with the missing-id error.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found. The lookups run in a fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.carousel_image_view;
      ImageView carouselImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carouselImageView == null) {
        break missingId;
      }

      id = R.id.txtPhotoBy;
      TextView txtPhotoBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoBy == null) {
        break missingId;
      }

      return new CarouselItemBinding((MaterialCardView) rootView, cardView, carouselImageView,
          txtPhotoBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
