package host;

import java.util.WeakHashMap;

import android.app.Activity;
import android.content.Context;
import draw.DrawUtils;
import input.GestureState;
import input.PointerChange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import nodes.NodeLink;
import runtime.Composer;
import ui.ModifierItem;
import widgets.Widgets;

/**
 * The stand-in's host (Compose's ComposeView / setContent): holds an Activity's root content,
 * composes it into a NodeLink tree, prints the tree as text and drives it. After every input
 * event (tap, type, drag) the whole tree is recomposed from the root content.
 * <pre>
 *   ComposeHost.setContent(activity, content)   // in Activity.onCreate
 *   ComposeHost host = ComposeHost.current(activity);
 *   host.tap("7"); host.type("f(x)", "sqrt(x)"); host.drag(40, 0); host.screen();
 * </pre>
 */
public final class ComposeHost {
    private static final WeakHashMap<Activity, ComposeHost> HOSTS = new WeakHashMap<>();
    private static ComposeHost latest;
    private static ComposeHost composing;

    public final Activity activity;
    public final Composer composer = new Composer();
    public final NodeLink root = new NodeLink();
    private Function2 content;
    private int passes;

    private ComposeHost(Activity activity) {
        this.activity = activity;
    }

    /** Sets (or replaces) the activity's root content and composes it. */
    public static ComposeHost setContent(Activity activity, ComposableLambda content) {
        ComposeHost host;
        synchronized (HOSTS) {
            host = HOSTS.get(activity);
            if (host == null) {
                host = new ComposeHost(activity);
                HOSTS.put(activity, host);
            }
            latest = host;
        }
        host.content = content;
        host.recompose();
        return host;
    }

    /** The host of activity (null if it set no content). */
    public static ComposeHost current(Activity activity) {
        synchronized (HOSTS) {
            return HOSTS.get(activity);
        }
    }

    /** The host that most recently got content. */
    public static ComposeHost current() {
        return latest;
    }

    /** The Activity of the host composing now (else of the latest host): the LocalContext value. */
    public static Context currentContext() {
        ComposeHost host = composing != null ? composing : latest;
        return host == null ? null : host.activity;
    }

    /** One composition pass of the whole tree from the root content. */
    public void recompose() {
        if (this.content == null) {
            throw new IllegalStateException("no content set");
        }
        ComposeHost outer = composing;
        composing = this;
        try {
            this.composer.compose(this.root, this.content);
            this.passes++;
        } finally {
            composing = outer;
        }
    }

    /** How many passes have run. */
    public int passes() {
        return this.passes;
    }

    /** The screen: the node tree as text, one line per shown node. */
    public String screen() {
        return NodeText.screen(this.root);
    }

    /** Clicks the clickable node whose own or descendant text is label, then recomposes. */
    public void tap(String label) {
        NodeLink node = NodeText.findClickable(this.root, label);
        if (node == null) {
            throw new IllegalArgumentException("nothing to tap labelled \"" + label + "\"");
        }
        Function0 onClick = NodeText.onClick(node);
        onClick.invoke();
        recompose();
    }

    /** Sets the text field labelled label to text through its onValueChange, then recomposes. */
    public void type(String label, String text) {
        NodeInfo field = NodeText.findField(this.root, label);
        if (field == null) {
            throw new IllegalArgumentException("no text field labelled \"" + label + "\"");
        }
        field.onValueChange.invoke(text);
        recompose();
    }

    /**
     * Drags by (dx, dy) px on the pointer-input node: its block runs on a GestureState of the
     * canvas size, then the drag handler it registered gets (PointerChange, packed Offset(dx, dy)).
     */
    public void drag(float dx, float dy) {
        ModifierItem pointer = NodeText.findPointerInput(this.root);
        if (pointer == null) {
            throw new IllegalArgumentException("nothing to drag on this screen");
        }
        GestureState scope = new GestureState(GestureState.packSize(Widgets.CANVAS_WIDTH, Widgets.CANVAS_HEIGHT));
        ((Function2) pointer.args[1]).invoke(scope, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        if (scope.dragHandler == null) {
            throw new IllegalStateException("the pointer block registered no drag handler");
        }
        scope.dragHandler.invoke(new PointerChange(), new geometry.Offset(DrawUtils.offset(dx, dy)));
        recompose();
    }
}
