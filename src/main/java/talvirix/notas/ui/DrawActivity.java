/*
 * Hosts a drawing surface with pickers for stroke size and colour, plus buttons to clear or
 * finish. Choosing a size or colour forwards it straight to the SketchView. The done button hands
 * the current bitmap to SaveBitmapTask on a background thread, which writes it, sets the activity
 * result and closes the screen. The binding is created in onCreate and every listener reaches the
 * view through getBinding, so none of them may run before onCreate.
 */
package talvirix.notas.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.View;

import app.binding.ActivityDrawBinding;

import app.core.Constants;

import org.jetbrains.anko.AsyncKt;

import base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import ui.picker.ColorPickerAdapter;
import ui.picker.PencilPickerAdapter;

import talvirix.notas.R;
import talvirix.notas.utils.sketch.SketchView;

public final class DrawActivity extends BaseActivity {
    /**
     * Null until onCreate inflates the layout; read it through getBinding, which throws if it is
     * still null.
     */
    public ActivityDrawBinding binding;

    /**
     * Used by the picker listeners in onCreate to reach this activity's binding.
     */
    public static final ActivityDrawBinding getBindingOf(DrawActivity drawActivity) {
        return drawActivity.getBinding();
    }

    /**
     * Used by SaveBitmapTask to obtain the timestamped path that it later deletes.
     */
    public static final Uri getImageUriOf(DrawActivity drawActivity) {
        return drawActivity.createImageUri();
    }

    /**
     * Only builds a file URI: it creates the Pictures/Notas directory if needed but writes no
     * file. The name is eight date digits, an underscore, six time digits and .jpg, so two calls
     * within the same second give the same URI.
     */
    public final Uri createImageUri() {
        File file = new File(Environment.getExternalStoragePublicDirectory("Pictures"), "Notas");
        file.mkdirs();
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        Uri fromFile = Uri.fromFile(new File(file.getPath() + File.separator + format + ".jpg"));
        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(mediaFile)");
        return fromFile;
    }

    public static final void onClearClick(DrawActivity drawActivity, View view) {
        Intrinsics.checkNotNullParameter(drawActivity, "this$0");
        drawActivity.getBinding().sketchView.clear();
    }

    public static final void onResetClick(DrawActivity drawActivity, View view) {
        Intrinsics.checkNotNullParameter(drawActivity, "this$0");
        drawActivity.getBinding().sketchView.clear();
    }

    public static final void onSaveClick(DrawActivity drawActivity, View view) {
        Intrinsics.checkNotNullParameter(drawActivity, "this$0");
        // The bitmap reference is taken on the main thread, then Anko's doAsync runs
        // SaveBitmapTask on a background thread so file writing does not block the UI.
        AsyncKt.doAsync(drawActivity, null, new SaveBitmapTask(drawActivity, drawActivity.getBinding().sketchView.getmBitmap()));
    }

    public final ActivityDrawBinding getBinding() {
        ActivityDrawBinding activityDrawBinding = this.binding;
        Intrinsics.checkNotNull(activityDrawBinding);
        return activityDrawBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityDrawBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        // Starts with the first colour from Constants and the small stroke, before any picker is
        // touched.
        getBinding().sketchView.setStrokeColorAndSize((String) Constants.getColors().get(0), SketchView.StrokeSize.SMALL);
        PencilPickerAdapter pencilPickerAdapter = new PencilPickerAdapter();
        pencilPickerAdapter.setOnPencilListener(new PencilPickerAdapter.OnPencilListener() {
            @Override
            public void onPencilSelected(SketchView.StrokeSize size) {
                Intrinsics.checkNotNullParameter(size, "size");
                DrawActivity.getBindingOf(DrawActivity.this).sketchView.setStrokeSize(size);
            }
        });
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(this);
        colorPickerAdapter.setOnColorListener(new ColorPickerAdapter.OnColorListener() {
            @Override
            public void onColorSelected(int color) {
                DrawActivity.getBindingOf(DrawActivity.this).sketchView.setStrokeColor(color);
            }
        });
        getBinding().pencilList.setAdapter(pencilPickerAdapter);
        getBinding().colorList.setAdapter(colorPickerAdapter);
        DrawActivity drawActivity = this;
        getBinding().clearButton.setOnClickListener(view -> onClearClick(drawActivity, view));
        getBinding().doneButton.setOnClickListener(view -> onSaveClick(drawActivity, view));
        getBinding().clearButton.setOnClickListener(view -> onResetClick(drawActivity, view));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Returning true makes the inflated draw menu visible.
        getMenuInflater().inflate(R.menu.draw_menu, menu);
        return true;
    }
}
