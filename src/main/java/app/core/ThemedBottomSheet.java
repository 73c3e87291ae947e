/*
 * A bottom sheet that uses the app's dialog theme. When it starts, it sizes its window from a
 * dimension resource. Once its view exists, it sets the navigation bar to a darkened surface
 * color. Hilt injection comes from BaseHiltBottomSheet.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import talvirix.notas.R;

public class ThemedBottomSheet extends BaseHiltBottomSheet {

  @Override
  public void onStart() {
    super.onStart();

    int width = requireContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_width);
    Dialog dialog = getDialog();
    if (dialog != null && getContext() != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // A positive width resource is used as is; zero or less falls back to MATCH_PARENT. Height
        // always fills the screen.
        window.setLayout((width > 0) ? width : WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
      }
    }
  }

  @Override
  public int getTheme() {
    return R.style.BottomSheetDialogTheme;
  }

  @NotNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // Passing getTheme makes the dialog use the same style this fragment reports.
    return new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), getTheme());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // If the theme does not define the attribute, 0xFF888888 is used instead.
    int nearBgNavColor = com.google.android.material.color.MaterialColors.getColor(requireContext(), R.attr.theme_surfaceColor, 0xFF888888);
    Dialog dialog = getDialog();
    Window window = dialog != null ? dialog.getWindow() : null;
    if (window != null) {
      float ratio = 0.9f;
      // The surface color goes through darkenColor with ratio 0.9 before it becomes the navigation
      // bar color.
      int darkenedColor = UtilsKt.darkenColor(nearBgNavColor, ratio);
      window.setNavigationBarColor(darkenedColor);
    }
  }

}
