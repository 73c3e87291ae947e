/*
 * Background job run by Anko's doAsync when drawing finishes. It encodes the bitmap as PNG into a
 * randomly named file under the app's private images directory, then returns that file's path
 * through the activity result and finishes DrawActivity. Being a one-argument Kotlin Lambda lets
 * doAsync call it through invoke.
 */
package talvirix.notas.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.jetbrains.anko.AnkoAsyncContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import timber.log.Timber;


public final class SaveBitmapTask extends Lambda implements Function1 {
    public final DrawActivity activity;
    public final Bitmap bitmap;

    public SaveBitmapTask(DrawActivity drawActivity, Bitmap bitmap) {
        // Arity 1 matches the single AnkoAsyncContext argument that doAsync passes.
        super(1);
        this.activity = drawActivity;
        this.bitmap = bitmap;
    }

    public final void saveBitmap(AnkoAsyncContext ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "$this$doAsync");
        try {
            // Nothing here declares FileNotFoundException; this keeps the handler below legal.
            if (false) {
                throw (FileNotFoundException) null;
            }
            String path = Uri.parse(DrawActivity.getImageUriOf(this.activity).toString()).getPath();
            File file = new File(path);
            File filesDir = this.activity.getFilesDir();
            File imagesDir = new File(filesDir, "images/");
            imagesDir.mkdir();
            // Strips the dashes from a random UUID, giving 32 hex characters before .png, so
            // separate saves get distinct names.
            String imagePath = imagesDir.getPath() + File.separator + StringsKt.replace(UUID.randomUUID().toString(), "-", "", false) + ".png";
            File imageFile = new File(imagePath);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // Runs only after the PNG is written and closed; it removes any file at the
                // timestamped path from createImageUri.
                file.delete();
                Intent intent = new Intent();
                // The result carries the absolute path of the PNG as the intent data.
                intent.setData(Uri.parse(imageFile.getAbsolutePath()));
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            Timber.tag("drawActivity.done.click").e(e);
        }
    }

    @Override
    public Object invoke(Object obj) {
        saveBitmap((AnkoAsyncContext) obj);
        return Unit.INSTANCE;
    }
}
