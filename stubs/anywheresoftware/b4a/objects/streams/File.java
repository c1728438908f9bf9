// Stand-in for the B4A runtime's File: files in folders, and the app's assets (DirAssets).
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class File {
    /**
     * OpenInput reads from the APK assets when given this name as dir; WriteString and Delete take
     * it as an ordinary folder path.
     */
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternalCache() {
        return BA.applicationContext.getCacheDir().getPath();
    }

    public static InputStream OpenInput(String dir, String file) throws IOException {
        return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file));
    }

    public static String ReadString(String dir, String file) throws IOException {
        try (InputStream in = OpenInput(dir, file)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static void WriteString(String dir, String file, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, file))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static boolean Delete(String dir, String file) {
        return new java.io.File(dir, file).delete();
    }
}
