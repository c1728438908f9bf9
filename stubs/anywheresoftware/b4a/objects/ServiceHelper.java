// Stand-in for the B4A runtime's ServiceHelper: an activity's first start starts the starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        public static boolean started;

        // Returns true: the caller goes on with its own layout wait.
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean fromBackground) {
            if (!started) {
                started = true;
                activity.startService(new Intent().setClassName(activity, BA.packageName + ".starter"));
            }
            return true;
        }
    }
}
