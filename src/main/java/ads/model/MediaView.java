package ads.model;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The setters only store their values; nothing here redraws or lays out the view again.
 */
public class MediaView extends FrameLayout {

    public ImageView.ScaleType imageScaleType;

    public c6.m_2 mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.imageScaleType = scaleType;
    }

    public void setMediaContent(c6.m_2 mediaContent) {
        this.mediaContent = mediaContent;
    }
}
