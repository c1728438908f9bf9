// Stand-in for the B4A runtime's ViewWrapper: wraps a view and raises its click event as <eventName>_click.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    public void Initialize(BA ba, String eventName) {
        setObject(newView(ba.context));
        bind(ba, eventName);
    }

    protected T newView(Context context) {
        throw new UnsupportedOperationException();
    }

    // Sends the view's events to the module's subs named after eventName.
    public void bind(final BA ba, String eventName) {
        final String e = eventName.toLowerCase(BA.cul);
        // Only the click event is wired in this stub; B4A's views also raise LongClick.
        if (e.length() > 0)
            getObject().setOnClickListener(v -> ba.raiseEvent(v, e + "_click"));
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }
}
