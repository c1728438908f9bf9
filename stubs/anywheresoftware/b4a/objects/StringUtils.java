// Stand-in for the B4A runtime's StringUtils: base64 and CSV files.
package anywheresoftware.b4a.objects;

import android.util.Base64;

import java.util.ArrayList;
import java.util.regex.Pattern;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class StringUtils {
    public byte[] DecodeBase64(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    // Each non-empty line becomes a String[] of its fields.
    public static List LoadCSV(String dir, String file, char separator) throws java.io.IOException {
        ArrayList<Object> rows = new ArrayList<>();
        // Quotes are not parsed in this stub, so a separator inside a quoted field splits it;
        // B4A's LoadCSV handles quoted fields.
        for (String line : File.ReadString(dir, file).split("\r?\n"))
            if (line.length() > 0)
                rows.add(line.split(Pattern.quote(String.valueOf(separator)), -1));
        List l = new List();
        l.setObject(rows);
        return l;
    }
}
