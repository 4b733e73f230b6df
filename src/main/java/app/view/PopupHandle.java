package app.view;

/** An open popup: dismiss() disposes its content. */
public interface PopupHandle {
    void dismiss();
}
