package talvirix.notas.ui;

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

    public final void saveBitmap(AnkoAsyncContext ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "$this$doAsync");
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
            String str = file2.getPath() + File.separator + StringsKt.replace(UUID.randomUUID().toString(), "-", "", false) + ".png";
            File file3 = new File(str);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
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
            Timber.tag("drawActivity.done.click").e(e2);
        }
    }

    @Override
    public Object invoke(Object obj) {
        saveBitmap((AnkoAsyncContext) obj);
        return Unit.INSTANCE;
    }
}
