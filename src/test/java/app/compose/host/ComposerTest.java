package app.compose.host;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import material.ColorScheme;
import material.TextComposable;
import material.ThemeDefaults;
import material.ThemeWrapper;
import node.UiNodeSetters;
import nodes.NodeLink;
import org.junit.Test;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.ComposerLocals;

/** The stand-in Composer: slots per group, remember/changed, node emission, nesting, locals. */
public class ComposerTest {
    static void text(Composer c, String s) {
        TextComposable.Text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
    }

    static Object remember(Composer c, int key) {
        c.startReplaceGroup(key);
        Object v = c.rememberedValue();
        if (v == ComposerLocals.empty) {
            v = new Object();
            c.updateRememberedValue(v);
        }
        c.end(false);
        return v;
    }

    boolean withMiddle;
    final List<Object> seen = new ArrayList<>();

    @Test
    public void groupsKeepSlotsAndNodesByKeyAndPosition() {
        Composer c = new Composer();
        NodeLink root = new NodeLink();
        Function2<Object, Object, Object> content = (cc, ch) -> {
            Composer k = (Composer) cc;
            seen.clear();
            seen.add(k.inserting);
            seen.add(remember(k, 1));
            if (withMiddle) {
                seen.add(remember(k, 2));
            }
            seen.add(remember(k, 3));
            text(k, "a");
            text(k, "b");
            return Unit.INSTANCE;
        };
        c.compose(root, content);
        assertEquals(true, seen.get(0));
        Object first = seen.get(1), third = seen.get(2);
        NodeLink a = root.children.get(0);
        c.compose(root, content);
        assertEquals(List.of(false, first, third), seen);
        assertEquals(2, root.children.size());
        assertSame(a, root.children.get(0));
        assertSame(root, a.parent());
        // a group that appears gets fresh slots; its neighbours keep theirs (matched by key)
        withMiddle = true;
        c.compose(root, content);
        Object middle = seen.get(2);
        assertEquals(List.of(false, first, middle, third), seen);
        withMiddle = false;
        c.compose(root, content);
        withMiddle = true;
        c.compose(root, content);
        assertNotSame(middle, seen.get(2));
        assertSame(third, seen.get(3));
    }

    @Test
    public void changedComparesWithTheSlotAndSetAppliesOnlyOnChange() {
        Composer c = new Composer();
        NodeLink root = new NodeLink();
        String[] value = {"x"};
        List<Boolean> results = new ArrayList<>();
        c.compose(root, (cc, ch) -> {
            Composer k = (Composer) cc;
            results.add(k.changed(value[0]));
            results.add(k.changedInstance(value[0]));
            results.add(k.changed(1.5f));
            results.add(k.getSkipping());
            return Unit.INSTANCE;
        });
        assertEquals(List.of(true, true, true, false), results);
        results.clear();
        value[0] = new String("x");
        c.compose(root, (cc, ch) -> {
            Composer k = (Composer) cc;
            results.add(k.changed(value[0]));
            results.add(k.changedInstance(value[0]));
            results.add(k.changed(2.5f));
            results.add(k.getSkipping());
            return Unit.INSTANCE;
        });
        assertEquals(List.of(false, true, true, false), results);

        Object[] modifier = {"m1"};
        Function2<Object, Object, Object> emit = (cc, ch) -> {
            Composer k = (Composer) cc;
            k.startReusableNode();
            if (k.inserting) {
                k.createNode(UiNodeSetters.constructor);
            } else {
                k.useNode();
            }
            ComposerHelper.set(k, UiNodeSetters.setModifier, modifier[0]);
            k.end(true);
            return Unit.INSTANCE;
        };
        c.compose(root, emit);
        NodeLink node = root.children.get(0);
        node.modifier = "untouched";
        c.compose(root, emit);
        assertEquals("untouched", node.modifier);
        modifier[0] = "m2";
        c.compose(root, emit);
        assertEquals("m2", root.children.get(0).modifier);
        assertSame(node, root.children.get(0));
    }

    @Test
    public void unbalancedGroupsFailAndTheNextPassStillWorks() {
        Composer c = new Composer();
        NodeLink root = new NodeLink();
        Function2<Object, Object, Object> wrongEnd = (cc, ch) -> {
            ((Composer) cc).startReplaceGroup(7);
            ((Composer) cc).end(true);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> leftOpen = (cc, ch) -> {
            ((Composer) cc).startRestartGroup(8);
            return Unit.INSTANCE;
        };
        for (Function2<Object, Object, Object> bad : List.of(wrongEnd, leftOpen)) {
            try {
                c.compose(root, bad);
                fail();
            } catch (IllegalStateException expected) {
            }
        }
        c.compose(root, (cc, ch) -> {
            text((Composer) cc, "ok");
            return Unit.INSTANCE;
        });
        assertEquals("ok\n", host.NodeText.screen(root));
    }

    @Test
    public void themeProvidesTheSchemeInsideOnlyAndDefaultsOutside() {
        Composer c = new Composer();
        ColorScheme dark = ThemeDefaults.lightScheme(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, -201850864);
        List<Object> read = new ArrayList<>();
        c.compose(new NodeLink(), (cc, ch) -> {
            Composer k = (Composer) cc;
            ThemeWrapper.apply(dark, null, null, new ComposableLambda(5, true, (Function2<Object, Object, Object>) (c2, ch2) -> {
                read.add(((Composer) c2).consume(ThemeDefaults.local));
                return Unit.INSTANCE;
            }), k, 0);
            read.add(k.consume(ThemeDefaults.local));
            return Unit.INSTANCE;
        });
        assertSame(dark, read.get(0));
        assertEquals(5L, dark.accent);
        assertEquals(18L, dark.muted);
        assertNotNull(read.get(1));
        assertNotSame(dark, read.get(1));
    }
}
