/*
 * Binds a theme card. Besides the MaterialCardView root it exposes thirteen views: twelve found by
 * id, plus cardView, which is the root itself. bind walks the ids in field order, casts the root
 * between btnThird and flCheck, and returns a binding only when all twelve lookups succeed. The
 * first null ends the walk and is reported as a NullPointerException carrying that id's resource
 * name.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import talvirix.notas.R;

public final class ThemeItemBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ImageButton btnFirst;

  /**
   * The only button here typed MaterialButton; the other three are ImageButtons, so the layout
   * must declare R.id.btnFourth as a MaterialButton or a subclass.
   */
  public final MaterialButton btnFourth;

  public final ImageButton btnSecond;

  public final ImageButton btnThird;

  /**
   * Not looked up by id: bind stores the root here, so this equals rootView.
   */
  public final MaterialCardView cardView;

  /**
   * Found by R.id.flCheck. ivCheck and ivCheckBackground are separate lookups under the root, and
   * bind does not require them to sit inside this view.
   */
  public final FrameLayout flCheck;

  public final ImageView ivBackground;

  public final ImageView ivCheck;

  public final ImageView ivCheckBackground;

  public final ImageView ivIsNew;

  public final LinearLayout lySurface;

  public final TextView txtFolder;

  public final TextView txtThemeName;

  public ThemeItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton btnFirst,
      @NonNull MaterialButton btnFourth, @NonNull ImageButton btnSecond,
      @NonNull ImageButton btnThird, @NonNull MaterialCardView cardView,
      @NonNull FrameLayout flCheck, @NonNull ImageView ivBackground, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCheckBackground, @NonNull ImageView ivIsNew,
      @NonNull LinearLayout lySurface, @NonNull TextView txtFolder, @NonNull TextView txtThemeName) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnFourth = btnFourth;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.cardView = cardView;
    this.flCheck = flCheck;
    this.ivBackground = ivBackground;
    this.ivCheck = ivCheck;
    this.ivCheckBackground = ivCheckBackground;
    this.ivIsNew = ivIsNew;
    this.lySurface = lySurface;
    this.txtFolder = txtFolder;
    this.txtThemeName = txtThemeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. With btnFirst present and btnFourth absent, id is R.id.btnFourth
    // when the block breaks, and the remaining views are never searched.
    missingId: {
      id = R.id.btnFirst;
      ImageButton btnFirst = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnFourth;
      MaterialButton btnFourth = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFourth == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      ImageButton btnSecond = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.btnThird;
      ImageButton btnThird = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnThird == null) {
        break missingId;
      }

      // The root card itself serves as the card view
      MaterialCardView cardView2 = (MaterialCardView) rootView;

      // This runs after the root cast above, so a root that is not a MaterialCardView fails with a
      // ClassCastException once the four buttons are found.
      id = R.id.flCheck;
      FrameLayout flCheck = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCheckBackground;
      ImageView ivCheckBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBackground == null) {
        break missingId;
      }

      id = R.id.ivIsNew;
      ImageView ivIsNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIsNew == null) {
        break missingId;
      }

      id = R.id.lySurface;
      LinearLayout lySurface = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySurface == null) {
        break missingId;
      }

      id = R.id.txtFolder;
      TextView txtFolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFolder == null) {
        break missingId;
      }

      id = R.id.txtThemeName;
      TextView txtThemeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtThemeName == null) {
        break missingId;
      }

      // Argument order mirrors the fields; cardView2 fills the cardView slot, making it the same
      // reference as the first argument.
      return new ThemeItemBinding((MaterialCardView) rootView, btnFirst, btnFourth, btnSecond,
          btnThird, cardView2, flCheck, ivBackground, ivCheck, ivCheckBackground, ivIsNew, lySurface,
          txtFolder, txtThemeName);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
