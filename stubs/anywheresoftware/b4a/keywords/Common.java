// Stand-in for the B4A runtime's Common keywords: logging, units, bitmaps, StartActivity, WaitFor, CallSubDelayed.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import java.nio.charset.Charset;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static float Density = 1;
    public static final Object Null = null;
    public static final KeyCodes KeyCodes = null;

    public static class Colors {
        public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Blue = 0xFF0000FF, Green = 0xFF00FF00;
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
        public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", String.valueOf(message));
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /**
     * The format argument is ignored here, so the value is printed as is; B4A's smart string
     * formatter applies the format, such as a number of decimals.
     */
    public static String SmartStringFormatter(String format, Object o) {
        return String.valueOf(o);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    public static Exception LastException(BA ba) {
        return BA.lastException();
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, file);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = LoadBitmap(dir, file);
        Bitmap bmp = b.getObject();
        if (keepAspectRatio) {
            float scale = Math.min((float) width / bmp.getWidth(), (float) height / bmp.getHeight());
            width = Math.round(bmp.getWidth() * scale);
            height = Math.round(bmp.getHeight() * scale);
        }
        b.setObject(Bitmap.createScaledBitmap(bmp, width, height, true));
        return b;
    }

    // Starts from the running activity, else from the module's context in a new task.
    public static void StartActivity(BA ba, Object intent) {
        Intent i = (Intent) intent;
        if (ba.getActivity() != null) {
            ba.getActivity().startActivity(i);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ba.context.startActivity(i);
        }
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
        BA.waitFor(event.toLowerCase(BA.cul), sender, rsub, ba);
    }

    /**
     * This stub only posts the call, while B4A's CallSubDelayed first starts the target service or
     * activity when it is not running.
     */
    public static void CallSubDelayed(BA ba, Object module, String sub) {
        CallSubDelayed2(ba, module, sub);
    }

    public static void CallSubDelayed2(BA ba, final Object module, final String sub, final Object... args) {
        BA.handler.post(() -> BA.callSub(module, module, sub, args));
    }
}
