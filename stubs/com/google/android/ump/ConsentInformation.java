// Stand-in for Google's User Messaging Platform (the consent step): no network and no form UI. The state is
// NOT_REQUIRED with no form until a test's own call to setState changes it; showing a form leaves it as it is.
package com.google.android.ump;

import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
    private static final ConsentInformation instance = new ConsentInformation();
    private int status = NOT_REQUIRED;
    private boolean formAvailable;

    public static ConsentInformation getInstance() {
        return instance;
    }

    public void setState(int status, boolean formAvailable) {
        this.status = status;
        this.formAvailable = formAvailable;
    }

    public int getConsentStatus() {
        return status;
    }

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }

    public boolean canRequestAds() {
        return status == NOT_REQUIRED || status == OBTAINED;
    }

    /**
     * This posts the callback without changing the status or the form, unlike the UMP SDK, which
     * fetches both.
     */
    public void requestConsentInfoUpdate(Runnable onUpdated) {
        new Handler(Looper.getMainLooper()).post(onUpdated);
    }

    public void showConsentForm(Runnable onDismissed) {
        new Handler(Looper.getMainLooper()).post(onDismissed);
    }
}
