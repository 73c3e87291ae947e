/*
 * Holds the views of the note editor's layout, whose root is a FrameLayout. inflate inflates
 * activity_detail, adds it to the parent only when attachToParent is true, and passes it to bind.
 * bind finds seven children by id, one after another, and returns a binding only when all of them
 * are present. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import talvirix.notas.R;

/** The views of layout activity_detail. */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * getRoot returns it; unlike the children, it is cast from the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final EditText detailTextTXT;

  @NonNull
  public final EditText detailTitleTXT;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundScrim;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding exists only once bind has found all seven views.
   */
  private ActivityDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout detailContainer, @NonNull EditText detailTextTXT, @NonNull EditText detailTitleTXT, @NonNull ImageView ivBackground, @NonNull ImageView ivBackgroundScrim, @NonNull RecyclerView photosRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.detailTextTXT = detailTextTXT;
    this.detailTitleTXT = detailTitleTXT;
    this.ivBackground = ivBackground;
    this.ivBackgroundScrim = ivBackgroundScrim;
    this.photosRecycler = photosRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is done below, and only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below.
    missingId: {
      id = R.id.detailContainer;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.detailTextTXT;
      EditText detailTextTXT = ViewBindings.findChildViewById(rootView, id);
      if (detailTextTXT == null) {
        break missingId;
      }

      id = R.id.detailTitleTXT;
      EditText detailTitleTXT = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTXT == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBackgroundScrim;
      ImageView ivBackgroundScrim = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundScrim == null) {
        break missingId;
      }

      id = R.id.photosRecycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root other than a FrameLayout fails this cast with ClassCastException.
      return new ActivityDetailBinding((FrameLayout) rootView, detailContainer, detailTextTXT, detailTitleTXT, ivBackground, ivBackgroundScrim, photosRecycler, toolbar);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
