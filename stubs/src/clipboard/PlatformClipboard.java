package clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import host.ComposeHost;
import runtime.CompositionLocalKey;
import text.AnnotatedText;

/**
 * Stand-in for Compose's ClipboardManager (LocalClipboardManager): wraps Android's
 * ClipboardManager of a Context. The local's default is the clipboard of the composing host's
 * Activity.
 */
public final class PlatformClipboard {
    public static final CompositionLocalKey local = CompositionLocalKey.computed("LocalClipboardManager", () -> of(ComposeHost.currentContext()));

    private static PlatformClipboard last;

    public final Context context;
    public final ClipboardManager manager;

    public PlatformClipboard(Context context) {
        this.context = context;
        this.manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The clipboard of context (one instance kept for the last context asked). */
    public static synchronized PlatformClipboard of(Context context) {
        if (last == null || last.context != context) {
            last = new PlatformClipboard(context);
        }
        return last;
    }

    public void setText(AnnotatedText text) {
        this.manager.setPrimaryClip(ClipData.newPlainText("text", text.text));
    }

    /** The clipboard's text, or null when it holds none. */
    public AnnotatedText getText() {
        ClipData clip = this.manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return new AnnotatedText(clip.getItemAt(0).getText().toString(), null, 6);
    }
}
