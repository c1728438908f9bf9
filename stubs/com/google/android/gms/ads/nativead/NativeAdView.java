// Stand-in for the Google Mobile Ads SDK (no network): every request is answered with a plain ad.
// The view keeps the asset views it is given; setNativeAd shows the ad's first image in its image view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public View headlineView, bodyView, callToActionView, iconView, mediaView, imageView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View v) {
        headlineView = v;
    }

    public void setBodyView(View v) {
        bodyView = v;
    }

    public void setCallToActionView(View v) {
        callToActionView = v;
    }

    public void setIconView(View v) {
        iconView = v;
    }

    public void setMediaView(MediaView v) {
        mediaView = v;
    }

    public void setImageView(View v) {
        imageView = v;
    }

    public void setNativeAd(NativeAd ad) {
        // This fills the image view from the first image, a step the SDK leaves to the app.
        if (imageView != null)
            imageView.setBackground(ad.getImages().get(0).getDrawable());
    }
}
