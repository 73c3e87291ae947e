/*
 * Shows and hides views with optional alpha fades. Hiding waits for the fade to finish before
 * changing visibility, while showing sets VISIBLE first and then fades in. Each $default variant
 * reads bits of mask to replace arguments with defaults (animate true, duration 300) and then
 * calls the main method.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public abstract class ViewAnimationUtils {

  /**
   * Fades out and hides the view.
   */
  public static final void fadeOutAndGone(@NotNull View view, boolean animate) {
    // A view already GONE is left alone. Otherwise it starts at full alpha, fades over 300 ms and
    // becomes GONE only when the animation ends; its alpha stays at 0 afterwards.
    if (view.getVisibility() != View.GONE) {
      if (animate) {
        view.setAlpha(1.0F);
        view.animate().alpha(0.0F).setDuration(300L).setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(@NotNull Animator animation) {
            view.setVisibility(View.GONE);
          }
        });
      } else {
        view.setVisibility(View.GONE);
      }
    }

  }

  /**
   * Does nothing if the view is already VISIBLE. With animate, alpha is reset to 0 first, so a
   * view hidden at alpha 0 fades back in.
   */
  public static final void fadeIn(@NotNull View view, boolean animate, int duration) {
    if (view.getVisibility() != View.VISIBLE) {
      if (animate) {
        view.setAlpha(0.0F);
        view.setVisibility(View.VISIBLE);
        // Clearing the listener removes an end callback left by an earlier fade-out; otherwise
        // that callback would hide the view again when this fade ends.
        view.animate().alpha(1.0F).setDuration(duration).setListener(null);
      } else {
        view.setVisibility(View.VISIBLE);
      }
    }

  }

  /**
   * Bit 1 forces animate to true and bit 2 forces duration to 300. For example, mask 3 turns a
   * call with (false, 0) into a 300 ms animated fade.
   */
  public static void fadeOutAndInvisible$default(View view, boolean animate, int duration, int mask, Object marker) {
    if ((mask & 1) != 0) {
      animate = true;
    }

    if ((mask & 2) != 0) {
      duration = 300;
    }

    fadeOutAndInvisible(view, animate, duration);
  }

  public static final void fadeOutAndInvisible(@NotNull View view, boolean animate, int duration) {
    // Only GONE is skipped, so a view that is already INVISIBLE is faded again and ends INVISIBLE.
    if (view.getVisibility() != View.GONE) {
      if (animate) {
        view.setAlpha(1.0F);
        view.animate().alpha(0.0F).setDuration(duration).setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(@NotNull Animator animation) {
            view.setVisibility(View.INVISIBLE);
          }
        });
      }else {
        view.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Bit 1 of mask forces animate to true; the duration is fixed at 300 ms inside fadeOutAndGone.
   */
  public static void fadeOutAndGone$default(View view, boolean animate, int mask, Object marker) {
    if ((mask & 1) != 0) {
      animate = true;
    }

    fadeOutAndGone(view, animate);
  }

  /**
   * Same mask rules as fadeOutAndInvisible$default: bit 1 sets animate to true and bit 2 sets
   * duration to 300.
   */
  public static void fadeIn$default(View view, boolean animate, int duration, int mask, Object marker) {
    if ((mask & 1) != 0) {
      animate = true;
    }

    if ((mask & 2) != 0) {
      duration = 300;
    }

    fadeIn(view, animate, duration);
  }
}
