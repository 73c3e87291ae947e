package talvirix.notas.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import async.AsyncTaskContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.UUID;

import functions.Function1;

import runtime.Checks;
import runtime.Lambda;

import logging.ErrorTracker;

import text.Texts;

import settings.Settings;

/**
 * Runs on the background thread started by doAsync. Only a successful write sets a result and
 * closes the activity.
 */
public final class SaveBitmapTask extends Lambda implements Function1 {
    public final DrawActivity activity;
    public final Bitmap bitmap;

    public SaveBitmapTask(DrawActivity drawActivity, Bitmap bitmap) {
        super(1);
        this.activity = drawActivity;
        this.bitmap = bitmap;
    }

    public final void saveBitmap(AsyncTaskContext ankoContext) {
        Checks.checkNotNullParameter(ankoContext, "$this$doAsync");
        try {
            // Nothing here declares FileNotFoundException; this keeps the handler below legal.
            if (false) {
                throw (FileNotFoundException) null;
            }
            String path = Uri.parse(DrawActivity.access$getImageUri(this.activity).toString()).getPath();
            File file = new File(path);
            File filesDir = this.activity.getFilesDir();
            // Images go into the app's private files/images folder. mkdir creates just that one
            // level, since filesDir already exists.
            File file2 = new File(filesDir, "images/");
            file2.mkdir();
            // A random UUID with its dashes removed gives a 32-character hex name, so saved images
            // do not overwrite each other.
            String str = file2.getPath() + File.separator + Texts.replace(UUID.randomUUID().toString(), "-", "", false, 4, null) + ".png";
            File file3 = new File(str);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                file.delete();
                Intent intent = new Intent();
                // The result holds a plain absolute path parsed as a Uri, with no file scheme.
                intent.setData(Uri.parse(file3.getAbsolutePath()));
                // -1 is RESULT_OK.
                this.activity.setResult(-1, intent);
                this.activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e2) {
            ErrorTracker.Companion.tag("drawActivity.done.click").logError(e2);
        }
    }

    @Override
    public Object invoke(Object obj) {
        saveBitmap((AsyncTaskContext) obj);
        return Settings.INSTANCE;
    }
}
