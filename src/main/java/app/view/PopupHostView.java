package app.view;

import android.content.Context;
import android.view.View;

/** A view that hosts a popup while it is attached. */
public class PopupHostView extends View {
    public PopupHandle popup;

    public PopupHostView(Context context) {
        super(context);
    }
}
