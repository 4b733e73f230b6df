package helpers;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's view-tree helpers: the step of a walk up the view parents. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    // a ViewParent -> its parent (null at the top)
    public static final Function1<ViewParent, ViewParent> parent = parent -> parent.getParent();
}
