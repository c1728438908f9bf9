// Stand-in for the B4A runtime's CanvasWrapper: only its BitmapWrapper is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String file) throws IOException {
            try (InputStream in = File.OpenInput(dir, file)) {
                // BitmapFactory.decodeStream returns null for data it cannot decode, and
                // IsInitialized is then false.
                setObject(BitmapFactory.decodeStream(in));
            }
        }
    }
}
