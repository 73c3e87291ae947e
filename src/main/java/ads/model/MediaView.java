/*
 * A FrameLayout that only stores an image scale type and media content through its setters; no
 * code in this class reads either value or triggers a redraw.
 */
package ads.model;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {

    public ImageView.ScaleType imageScaleType;

    public MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.imageScaleType = scaleType;
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
