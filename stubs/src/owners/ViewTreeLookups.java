package owners;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's view-tree lookups: the parent view, and the owner set on a view. */
public final class ViewTreeLookups {
    private ViewTreeLookups() {
    }

    // the view tag key under which an owner is set on a view (an app-range id, as setTag needs)
    public static final int OWNER_TAG = 0x7f7f0001;

    public static final Function1<View, View> parentOf = view -> view.getParent() instanceof View ? (View) view.getParent() : null;

    public static final Function1<View, Object> ownerOf = view -> view.getTag(OWNER_TAG) instanceof ViewOwner ? view.getTag(OWNER_TAG) : null;
}
