// Stand-in for the B4A runtime's BA: holds a module's context and raises its subs ("_" + event) by name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public class BA {
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public static String packageName;
    static Exception lastException;
    // WaitFor registrations: {event, sender, resumable sub, ba}
    static final ArrayList<Object[]> waiting = new ArrayList<>();
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    private Class<?> subs;

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        applicationContext = context.getApplicationContext();
        packageName = applicationContext.getPackageName();
    }

    public BA(Context context, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        this(context, vg, processBA, (String) null, className);
    }

    public static class SharedProcessBA {
        public enum ModuleType { ACTIVITY, SERVICE, RECEIVER }
        public WeakReference<BA> activityBA;
        boolean isActivityPaused;
    }

    public abstract static class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    // The module's running activity, or null.
    public Activity getActivity() {
        BA activityBA = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return activityBA == null ? null : activityBA.activity;
    }

    public void loadHtSubs(Class<?> c) {
        subs = c;
    }

    public boolean subExists(String event) {
        return findSub(subs(), event) != null;
    }

    private Class<?> subs() {
        return processBA == null ? subs : processBA.subs;
    }

    public static Method findSub(Class<?> c, String event) {
        for (Method m : c.getDeclaredMethods())
            if (m.getName().equalsIgnoreCase("_" + event))
                return m;
        return null;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /**
     * Always false in this stub; the B4A runtime reports true when the app runs in its rapid debug
     * shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * throwErrorIfMissing is ignored here and a missing sub just gives null, whereas the B4A
     * runtime raises an error when that flag is set.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        if (sharedProcessBA.isActivityPaused && !allowDuringPause)
            return null;
        return callSub(subs(), sender, event, params);
    }

    // Resumes the resumable sub that waits for this event from this sender, else calls the module's sub.
    public static Object callSub(Object module, Object sender, String event, Object[] params) {
        event = event.toLowerCase(cul);
        for (Object[] w : waiting) {
            if (w[0].equals(event) && w[1] == sender) {
                waiting.remove(w);
                try {
                    ((ResumableSub) w[2]).resume((BA) w[3], params);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return null;
            }
        }
        Method m = findSub(module instanceof Class ? (Class<?>) module : module.getClass(), event);
        if (m == null)
            return null;
        try {
            m.setAccessible(true);
            return m.invoke(module instanceof Class ? null : module, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissing, Object[] params) {
        raiseEventFromUI(sender, event, params);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static Exception lastException() {
        return lastException;
    }

    public static void waitFor(String event, Object sender, ResumableSub rsub, BA ba) {
        waiting.add(new Object[]{event, sender, rsub, ba});
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String NumberToString(long n) {
        return String.valueOf(n);
    }

    public static char ObjectToChar(Object o) {
        return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }
}
