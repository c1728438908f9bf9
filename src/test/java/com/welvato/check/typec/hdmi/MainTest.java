/*
 * Checks main's first screen and the intents its buttons start, all on the device that Robolectric
 * reports. started pops the next recorded activity start, so successive calls see successive
 * starts, and null once none is left. Locale and package label changes are made before start,
 * because main reads them while starting; build values are changed after start and read again by
 * the check click.
 */
package com.welvato.check.typec.hdmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

// The first screen: texts, the device check, the More button and button4.
public class MainTest extends Host {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void startShowsDeviceFactsAndEnglishTexts() {
        main m = start().get();
        assertFalse(m.isFinishing());
        // Brand, model and device read robolectric and the API reads 35 under Robolectric's
        // default device and configured SDK; each line ends in CR LF.
        assertTrue(m._label1.getText().startsWith("Brand Name: robolectric\r\nModel Name: robolectric\r\n"));
        assertTrue(m._label1.getText().endsWith("Device: robolectric\r\nAPI: 35\r\n"));
        assertEquals("Check Type-C Video", m._button1.getText());
        assertEquals("More", m._button2.getText());
    }

    @Test
    public void emptyLanguageTakesTheOtherTexts() {
        Locale before = Locale.getDefault();
        // Locale.ROOT has an empty language, which sends main to its other set of texts.
        Locale.setDefault(Locale.ROOT);
        try {
            assertEquals("检查Type-C Video", start().get()._button1.getText());
        } finally {
            // Restored in finally, so a failed assert does not leave the root locale in place for
            // later tests.
            Locale.setDefault(before);
        }
    }

    @Test
    public void anotherLabelClosesTheApp() throws Exception {
        // An installed label other than the app's own makes main finish at start.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.nonLocalizedLabel = "Other";
        assertTrue(start().get().isFinishing());
    }

    @Test
    public void checkFindsListedBrandAndModelOnly() {
        main m = start().get();
        ShadowBuild.setBrand("Samsung");
        ShadowBuild.setModel("SM-G991B");
        // The check reads the brand and model on each click: SM-G991B is among the supported
        // models and SM-A105F is not, so the second click gives the refusal text.
        m._button1.getObject().performClick();
        assertTrue(m._label1.getText().startsWith("The mobile can support USB Type-C Video"));
        ShadowBuild.setModel("SM-A105F");
        m._button1.getObject().performClick();
        assertEquals("Sorry, Your mobile can't support USB Type-C Video! ", m._label1.getText());
    }

    @Test
    public void moreOpensTheDeveloperPage() {
        start().get()._button2.getObject().performClick();
        Intent i = started();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", i.getDataString());
    }

    @Test
    public void button4OpensTheHelperOrItsMarketPage() {
        main m = start().get();
        m.getWindow().getDecorView().findViewWithTag("button4").performClick();
        // Without the helper installed, the click opens the helper's market page.
        assertEquals("market://details?id=com.welvato.wifidisplayhelper", started().getDataString());

        String helper = "com.welvato.wifidisplayhelper";
        PackageInfo p = new PackageInfo();
        p.packageName = helper;
        shadowOf(app.getPackageManager()).installPackage(p);
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.packageName = helper;
        r.activityInfo.name = helper + ".main";
        // The launcher entry lets the package manager resolve an activity in the helper package,
        // so the next click starts that activity instead of the market page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(helper), r);
        m.getWindow().getDecorView().findViewWithTag("button4").performClick();
        assertEquals(helper + ".main", started().getComponent().getClassName());
    }
}
