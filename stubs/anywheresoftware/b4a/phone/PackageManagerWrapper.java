// Stand-in for B4A's PackageManager wrapper: labels and launch intents of installed apps.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
    private final PackageManager pm = BA.applicationContext.getPackageManager();

    public String GetApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
    }

    public IntentWrapper GetApplicationIntent(String packageName) {
        IntentWrapper i = new IntentWrapper();
        // getLaunchIntentForPackage returns null for a package with no launcher entry, and the
        // wrapper's IsInitialized is then false.
        i.setObject(pm.getLaunchIntentForPackage(packageName));
        return i;
    }
}
