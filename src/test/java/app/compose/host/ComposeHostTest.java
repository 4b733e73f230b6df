package app.compose.host;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import app.launch.AppSession;
import clipboard.PlatformClipboard;
import geometry.Offset;
import host.ComposeHost;
import host.NodeInfo;
import host.Nodes;
import input.DragGestures;
import input.PointerInputs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import material.TextFieldComposable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import runtime.Composer;
import runtime.ComposerLocals;
import runtime.MutableState;
import text.AnnotatedText;
import ui.Clickable;
import ui.ModifierCompanion;

/** The host: tap/type/drag drive the composed tree and the screen shows the recomposed state. */
@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    @SuppressWarnings("unchecked")
    static MutableState<String> state(Composer c) {
        Object v = c.rememberedValue();
        if (v == ComposerLocals.empty) {
            v = new MutableState<>("");
            c.updateRememberedValue(v);
        }
        return (MutableState<String>) v;
    }

    @Test
    public void tapTypeAndDragReachTheirHandlersAndRecompose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        float[] dragged = {0};
        Function2<Object, Object, Object> body = (cc, ch) -> {
            Composer c = (Composer) cc;
            MutableState<String> name = state(c);
            Nodes.open(c, Clickable.selected(Clickable.clickable(ModifierCompanion.instance, () -> {
                name.setValue(name.getValue() + "!");
                ((PlatformClipboard) c.consume(PlatformClipboard.local)).setText(new AnnotatedText(name.getValue(), null, 6));
                return Unit.INSTANCE;
            }), name.getValue().endsWith("!!")), new NodeInfo("button"));
            ComposerTest.text(c, "Shout");
            c.end(true);
            ComposerTest.text(c, "Hello " + name.getValue());
            ComposableLambda label = new ComposableLambda(3, true, (Function2<Object, Object, Object>) (c2, ch2) -> {
                ComposerTest.text((Composer) c2, "Your name");
                return Unit.INSTANCE;
            });
            TextFieldComposable.textField(name.getValue(), v -> {
                name.setValue((String) v);
                return Unit.INSTANCE;
            }, null, true, false, null, label, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, c, 0, 0, 0, 0);
            Nodes.leaf(c, PointerInputs.pointerInput(ModifierCompanion.instance, Unit.INSTANCE, (scope, cont) ->
                DragGestures.detectDragGestures((input.GestureState) scope, (change, offset) -> {
                    dragged[0] += Offset.x(((Offset) offset).packed);
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) cont)), new NodeInfo("box"));
            return Unit.INSTANCE;
        };
        ComposeHost.setContent(activity, new ComposableLambda(1, true, body));
        ComposeHost host = ComposeHost.current(activity);
        assertEquals("[Shout]\nHello \nfield Your name: \n", host.screen());

        AppSession.execute(host, "type Your name Ann");
        host.tap("Shout");
        assertEquals("[Shout]\nHello Ann!\nfield Your name: Ann!\n", host.screen());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Ann!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.tap("Shout");
        assertTrue(host.screen().startsWith("[Shout] (selected)\n"));

        AppSession.execute(host, "drag 30 0");
        host.drag(-5, 7);
        assertEquals(25f, dragged[0], 0f);
        assertEquals(6, host.passes());
        assertThrows(IllegalArgumentException.class, () -> host.tap("Whisper"));
        assertThrows(IllegalArgumentException.class, () -> host.type("Age", "3"));
    }
}
