// Stand-in for the Google Mobile Ads SDK (no network): every request is answered with a plain ad.
package com.google.android.gms.ads;

public class MediaContent {
    // The plain ad is an image ad: it has no video.
    public VideoController getVideoController() {
        return null;
    }
}
