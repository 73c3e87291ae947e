/*
 * Shows a bottom sheet that changes a note's text size and colours. The starting size arrives as a
 * fragment argument and is read in onCreate. onViewCreated maps it to a seek bar step, and each
 * move of the bar is mapped back to a size and posted on the injected style event bus. The two
 * colour buttons post pick requests on the same bus. The sheet background and the dialog's
 * navigation bar are tinted from the theme's primary dark colour.
 */
package app.notes.ui;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import talvirix.notas.R;
import app.binding.BottomSheetFontBinding;

import app.core.UtilsKt;

import androidx.core.content.ContextCompat;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

public final class NoteTextSizeSheet extends InjectableFragment {

    public BottomSheetFontBinding binding;
    public NoteStyleEventBus styleEventBus;

    public int textSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        // getInt yields 0 when the key is absent. newInstance stores the size under this same key.
        textSize = args.getInt("note.text.size");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = BottomSheetFontBinding.inflate(inflater, container, false);

        TypedValue typedValue = new TypedValue();
        // The attribute is resolved with resolveRefs true, so resourceId names the colour resource
        // that getColor then loads.
        requireContext().getTheme()
                .resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
        int colorPrimary = ContextCompat.getColor(
                requireContext(), typedValue.resourceId);

        Drawable rounded = ContextCompat.getDrawable(requireContext(),
                R.drawable.bg_bottom_sheet_dialog_fragment);
        if (rounded != null) {
            // mutate gives this drawable its own state, so the colour filter does not tint other
            // users of the same drawable resource.
            Drawable background = rounded.mutate();
            if (background != null) {
                background.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
            }
        }
        getBinding().getRoot().setBackground(rounded);

        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then the navigation
        // bar is left alone.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            int darkerColor = UtilsKt.darkenColor(colorPrimary, 0.6f);
            window.setNavigationBarColor(darkerColor);
        }

        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each step adds 2 to a base of 14, so step = (size - 14) / 2. For example, size 20 gives
        // step 3. Any size not listed, such as 14 or 15, falls back to step 0.
        int step = 0;
        switch (textSize) {
            case 16: step = 1; break;
            case 18: step = 2; break;
            case 20: step = 3; break;
            case 22: step = 4; break;
            case 24: step = 5; break;
            case 26: step = 6; break;
            case 28: step = 7; break;
            case 30: step = 8; break;
            case 32: step = 9; break;
            case 34: step = 10; break;
        }
        // The progress is set before the listener is attached, so restoring the starting value
        // posts no event.
        getBinding().fontSize.setProgress(step);
        getBinding().fontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverse of the mapping above: size = 14 + 2 * progress, so progress 4 gives 22.
                // Progress 0, or any value outside 1 to 10, keeps the default 14.
                int newSize = 14;

                switch (progress) {
                    case 1: newSize = 16; break;
                    case 2: newSize = 18; break;
                    case 3: newSize = 20; break;
                    case 4: newSize = 22; break;
                    case 5: newSize = 24; break;
                    case 6: newSize = 26; break;
                    case 7: newSize = 28; break;
                    case 8: newSize = 30; break;
                    case 9: newSize = 32; break;
                    case 10: newSize = 34; break;
                }

                // Posts on every change, from touch or from code, since fromUser is not checked.
                getStyleEventBus().post(new NoteStyleEvent.SetTextSize(newSize));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The two colour buttons ask the editor to pick the note's background or text colour.
        getBinding().btnBackgroundColor.setOnClickListener(this::onBackgroundColorClicked);
        getBinding().btnFontColor.setOnClickListener(this::onFontColorClicked);
    }

    private void onBackgroundColorClicked(View view) {
        // Only posts a shared event instance; showing a picker is left to listeners on the bus.
        getStyleEventBus().post(NoteStyleEvent.PickBackgroundColor.INSTANCE);
    }

    private void onFontColorClicked(View view) {
        getStyleEventBus().post(NoteStyleEvent.PickTextColor.INSTANCE);
    }

    public final BottomSheetFontBinding getBinding() {
        return binding;
    }

    public final NoteStyleEventBus getStyleEventBus() {
        // Set by injection during attach and null before it, so the listeners above must only fire
        // after attach.
        return styleEventBus;
    }

    public static final class Companion {
        /**
         * Stores the size under the key onCreate reads, so the value survives fragment recreation
         * along with the arguments.
         */
        public final NoteTextSizeSheet newInstance(int textSize) {
            NoteTextSizeSheet sheet = new NoteTextSizeSheet();
            Bundle args = BundleKt.bundleOf(
                    TuplesKt.to("note.text.size", textSize)
            );
            sheet.setArguments(args);
            return sheet;
        }
    }

    public static final Companion Companion = new Companion();

}
