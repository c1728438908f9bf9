// Stand-in for the B4A runtime's TextViewWrapper: the text members shared by labels and buttons.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTextSize(float size) {
        // The size goes to TextView.setTextSize(float), which reads it as scaled pixels.
        getObject().setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setPadding(int[] padding) {
        // The array holds left, top, right and bottom, in pixels.
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }
}
