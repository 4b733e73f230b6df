/*
 * Tests the static helpers of ComposeRenderUtils under Robolectric: failure wrapping, size and
 * constraint arithmetic, list and text-input conversions, owner and trace lookups, the icon
 * painters, and three composables run through a bare Composer. Drawing is checked on a recording
 * DrawScope whose ops keep kind, position, size, colour and path. Composables run one pass at a
 * time into a NodeLink tree whose host data holds either the arguments a node was called with or
 * its draw scope. One test replaces two static trace fields, which are put back after every test.
 */
package app.compose.render;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.widget.FrameLayout;

import app.compose.ItemList;
import app.confetti.SheetSubItem;
import app.compose.ScrollerState;
import app.view.ComposeLocals;
import app.view.LocalDensity;
import draw.DrawUtils;
import fling.Fling;
import drawing.DrawScope;
import graphics.ColorUtils;
import holders.IndexedInterval;
import holders.StateHolder;
import host.NodeInfo;
import input.TextFieldValue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layouts.Arrangements;
import layouts.Insets;
import layouts.VerticalSpacing;
import lambdas.ComposableLambda;
import material.TextComposable;
import measure.Packing;
import nodes.NodeLink;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;
import owners.ViewOwner;
import painting.BitmapPainter;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.CompositionContext;
import runtime.CompositionLocalKey;
import runtime.ScopeUpdate;
import saveable.SaveableLocals;
import saveable.SaveableRegistry;
import owners.ViewTreeLookups;
import semantics.PropertyConfig;
import semantics.PropertyKey;
import text.AnnotatedText;
import text.SelectionOffsets;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierList;
import units.Constraint;
import units.ScreenDensity;
import units.SizeMath;
import vector.MutableVector;

/** The helpers of ComposeRenderUtils.kt (internals.md Q1-Q7). */
@RunWith(RobolectricTestRunner.class)
public class ComposeRenderUtilsTest {
    /**
     * Centre of the 100×100 scope that scope() creates; icon positions below are this point plus
     * multiples of the size 10.
     */
    private static final long C = DrawUtils.offset(50f, 50f);
    /**
     * Unbounded constraint value.
     */
    private static final int MAX = Integer.MAX_VALUE;

    @After
    public void resetTrace() {
        ComposeRenderUtils.isTagEnabledMethod = null;
        ComposeRenderUtils.traceTagApp = 0L;
    }

    @Test
    public void throwIfFailedRethrowsOnlyAWrappedFailure() {
        IllegalStateException e = new IllegalStateException("boom");
        try {
            // The same exception instance is rethrown, not a wrapper around it.
            ComposeRenderUtils.throwIfFailed(ComposeRenderUtils.wrapFailure(e));
            fail();
        } catch (IllegalStateException thrown) {
            assertSame(e, thrown);
        }
        // Null, ordinary values and Unit pass without throwing.
        ComposeRenderUtils.throwIfFailed(null);
        ComposeRenderUtils.throwIfFailed("x");
        ComposeRenderUtils.throwIfFailed(Unit.INSTANCE);
    }

    @Test
    public void insetSizeAndCoerceConstraints() {
        // Width 10 − 4 = 6; height 3 − 4 would be negative and is held at 0.
        long inset = ComposeRenderUtils.insetSize(4f, DrawUtils.size(10f, 3f));
        assertEquals(6f, SizeMath.width(inset), 0f);
        assertEquals(0f, SizeMath.height(inset), 0f);

        // Width 0..300, height 0..500.
        long c = Packing.constraints(0, 300, 0, 500);
        // With the flag set, the requested 400 is held within the incoming maximum of 300; without
        // it, 400 replaces the width; kind 2 leaves the width as it was.
        assertEquals(300, Constraint.maxWidth(ComposeRenderUtils.coerceConstraints(c, true, 1, 400f)));
        assertEquals(400, Constraint.maxWidth(ComposeRenderUtils.coerceConstraints(c, false, 1, 400f)));
        assertEquals(300, Constraint.maxWidth(ComposeRenderUtils.coerceConstraints(c, false, 2, 400f)));
        // 120.4 rounds up to 121, the height is kept and both minimums become 0.
        long narrow = ComposeRenderUtils.coerceConstraints(c, true, 1, 120.4f);
        assertEquals(121, Constraint.maxWidth(narrow));
        assertEquals(500, Constraint.maxHeight(narrow));
        assertEquals(0, Constraint.minWidth(narrow));
        assertEquals(0, Constraint.minHeight(narrow));
        // A fixed width of 200 stays 200 even for a request of 50, yet its minimum still drops to
        // 0.
        long fixed = ComposeRenderUtils.coerceConstraints(Packing.constraints(200, 200, 0, MAX), true, 1, 50f);
        assertEquals(200, Constraint.maxWidth(fixed));
        assertEquals(MAX, Constraint.maxHeight(fixed));
        assertEquals(0, Constraint.minWidth(fixed));
        // An unbounded width with a request of 300000 ends up at 262142.
        long wide = ComposeRenderUtils.coerceConstraints(Packing.constraints(0, MAX, 0, MAX), true, 1, 300000f);
        assertEquals(262142, Constraint.maxWidth(wide));
    }

    @Test
    public void listHelpers() {
        MutableVector<Object> starts = new MutableVector<>(new Object[2]);
        // No intervals yet: index 0.
        assertEquals(0, ComposeRenderUtils.findIndexByKey(7, starts));
        for (int s : new int[] {0, 5, 10}) {
            // Intervals start at 0, 5 and 10, each 5 long.
            starts.add(new IndexedInterval(s, 5, null));
        }
        // Each key maps to the interval containing it, and a key below the first start maps to 0.
        int[][] keyToIndex = {{7, 1}, {10, 2}, {12, 2}, {4, 0}, {-1, 0}, {0, 0}, {5, 1}};
        for (int[] k : keyToIndex) {
            assertEquals("key " + k[0], k[1], ComposeRenderUtils.findIndexByKey(k[0], starts));
        }

        Object[] abcd = {"a", "b", "c", "d"};
        // The middle arguments are an offset and a count: offset 1, count 2 selects b, c; a length
        // mismatch or a differing element gives false, and count 0 matches an empty list.
        assertTrue(ComposeRenderUtils.rangeEqualsList(abcd, 1, 2, Arrays.asList("b", "c")));
        assertFalse(ComposeRenderUtils.rangeEqualsList(abcd, 0, 2, Arrays.asList("a")));
        assertFalse(ComposeRenderUtils.rangeEqualsList(abcd, 0, 2, Arrays.asList("a", "c")));
        assertTrue(ComposeRenderUtils.rangeEqualsList(new Object[] {"x"}, 0, 0, Collections.emptyList()));

        List<Object> owner = new ArrayList<>();
        // An element that is the owner collection itself prints as "(this Collection)".
        assertEquals("[1, (this Collection), x]", ComposeRenderUtils.collectionToString(new Object[] {1, owner, "x"}, 0, 3, owner));
        assertEquals("[]", ComposeRenderUtils.collectionToString(new Object[] {1}, 0, 0, owner));

        ItemList items = new ItemList(Arrays.<Object>asList("a", "b", "c"));
        // The hint index is used when it holds the item, otherwise the list is searched; a missing
        // item, a null item or an empty list gives back the hint.
        assertEquals(1, ComposeRenderUtils.indexOfItem(1, "b", items));
        assertEquals(2, ComposeRenderUtils.indexOfItem(0, "c", items));
        assertEquals(5, ComposeRenderUtils.indexOfItem(5, "z", items));
        assertEquals(1, ComposeRenderUtils.indexOfItem(1, null, items));
        assertEquals(2, ComposeRenderUtils.indexOfItem(2, "a", new ItemList(new ArrayList<>())));
    }

    @Test
    public void textInputHelpers() {
        // The whole text is reported: start offset 0, partial start -1, partial end 5 (the text
        // length), and selection 1..3 from the packed offsets.
        ExtractedText two = ComposeRenderUtils.toExtractedText(new TextFieldValue(new AnnotatedText("ab\ncd", null, 6), SelectionOffsets.pack(1, 3)));
        assertEquals("ab\ncd", two.text.toString());
        assertEquals(0, two.startOffset);
        assertEquals(-1, two.partialStartOffset);
        assertEquals(5, two.partialEndOffset);
        assertEquals(1, two.selectionStart);
        assertEquals(3, two.selectionEnd);
        // Text with a newline gets no flags; single-line text gets FLAG_SINGLE_LINE.
        assertEquals(0, two.flags);
        ExtractedText one = ComposeRenderUtils.toExtractedText(new TextFieldValue(new AnnotatedText("abc", null, 6), 0L));
        assertEquals(ExtractedText.FLAG_SINGLE_LINE, one.flags);

        // Each row holds the three int arguments, the flag as 1 or 0, and the expected offset; the
        // last row expects a negative result.
        int[][] cases = {{5, 2, 4, 1, 3}, {5, 2, 10, 1, 5}, {5, 7, 9, 1, 2}, {5, 2, 4, 0, 3}, {1, 3, 10, 0, 1}, {1, 3, 4, 0, 0}, {0, 5, 5, 1, 0}, {0, 5, 3, 0, -2}};
        for (int[] k : cases) {
            assertEquals(Arrays.toString(k), k[4], ComposeRenderUtils.computeClampedOffset(k[0], k[1], k[2], k[3] == 1));
        }
    }

    /**
     * Target for isTagEnabledMethod that answers true only for tag 4096.
     */
    public static boolean on(long tag) {
        return tag == 4096L;
    }

    /**
     * Target that throws, to show what reaches the caller of isTraceEnabled.
     */
    public static boolean broken(long tag) {
        throw new IllegalStateException("tag " + tag);
    }

    @Test
    public void ownerTraceAndSemanticsLookups() throws Exception {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        root.addView(child);
        // No owner tag on the view or its ancestors gives null.
        assertNull(ComposeRenderUtils.findComposeOwner(child));
        ViewOwner rootOwner = new ViewOwner() {
        };
        root.setTag(ViewTreeLookups.OWNER_TAG, rootOwner);
        // The search climbs to the parent's tag, while a tag on the view itself takes precedence.
        assertSame(rootOwner, ComposeRenderUtils.findComposeOwner(child));
        ViewOwner own = new ViewOwner() {
        };
        child.setTag(ViewTreeLookups.OWNER_TAG, own);
        assertSame(own, ComposeRenderUtils.findComposeOwner(child));

        // With no tag method set, the answer follows the platform trace switch.
        ShadowTrace.setEnabled(false);
        assertFalse(ComposeRenderUtils.isTraceEnabled());
        ShadowTrace.setEnabled(true);
        assertTrue(ComposeRenderUtils.isTraceEnabled());
        // Once a method is set, it is called with traceTagApp and its answer is returned.
        ComposeRenderUtils.isTagEnabledMethod = getClass().getMethod("on", long.class);
        ComposeRenderUtils.traceTagApp = 4096L;
        assertTrue(ComposeRenderUtils.isTraceEnabled());
        ComposeRenderUtils.traceTagApp = 1L;
        assertFalse(ComposeRenderUtils.isTraceEnabled());
        ComposeRenderUtils.isTagEnabledMethod = getClass().getMethod("broken", long.class);
        try {
            ComposeRenderUtils.isTraceEnabled();
            fail();
        } catch (IllegalStateException e) {
            // The target's own exception arrives with its message, naming the current tag 1.
            assertEquals("tag 1", e.getMessage());
        }

        PropertyConfig config = new PropertyConfig();
        PropertyKey present = new PropertyKey("present");
        config.set(present, "v");
        // A present key gives its value; an absent key gives null rather than throwing.
        assertEquals("v", ComposeRenderUtils.getOrNull(config, present));
        assertNull(ComposeRenderUtils.getOrNull(config, new PropertyKey("absent")));
    }

    private static DrawScope scope() {
        return new DrawScope(DrawUtils.size(100f, 100f));
    }

    private static void assertAt(float x, float y, DrawScope.Op op) {
        assertEquals(x, op.x, 1e-4f);
        assertEquals(y, op.y, 1e-4f);
    }

    @Test
    public void iconsPaintScaledShapesAroundTheCentre() {
        DrawScope sparkle = scope();
        // One filled path in the fixed colour at 65% alpha, spanning ±10 around the centre.
        ComposeRenderUtils.drawSparkleIcon(sparkle, C, 10f);
        assertEquals(1, sparkle.ops.size());
        DrawScope.Op d = sparkle.ops.get(0);
        assertTrue(d.fill);
        assertEquals(ColorUtils.withAlpha(0.65f, 0xFFF3B7D0L), d.color);
        assertArrayEquals(new float[] {40f, 40f, 60f, 60f}, d.path.bounds(), 1e-4f);

        DrawScope cat = scope();
        ComposeRenderUtils.drawCatIcon(cat, C, 10f);
        List<String> kinds = new ArrayList<>();
        for (DrawScope.Op op : cat.ops) {
            kinds.add(op.kind);
        }
        // Nine ops in a fixed order; the first path starts at centre + (-0.85, -0.45) × size.
        assertEquals(Arrays.asList("path", "circle", "oval", "circle", "circle", "path", "line", "line", "line"), kinds);
        assertArrayEquals(new float[] {41.5f, 45.5f}, cat.ops.get(0).path.points().get(0), 1e-4f);

        DrawScope pumpkin = scope();
        ComposeRenderUtils.drawPumpkinIcon(pumpkin, C, 10f);
        DrawScope.Op rect = pumpkin.ops.get(0);
        assertEquals("rect", rect.kind);
        // The first op is a rect centred on x = 50 (48.8 + 2.4 / 2), its top 1.35 × size above the
        // centre.
        assertAt(48.8f, 36.5f, rect);
        assertEquals(2.4f, rect.width, 1e-4f);
        assertEquals(5f, rect.height, 1e-4f);
        assertEquals(1f, rect.alpha, 0f);

        DrawScope dog = scope();
        ComposeRenderUtils.drawDogIcon(dog, C, 10f);
        List<DrawScope.Op> strokes = new ArrayList<>();
        // Exactly one stroked, unfilled path, 0.08 × size wide.
        for (DrawScope.Op op : dog.ops("path")) {
            if (!op.fill) {
                strokes.add(op);
            }
        }
        assertEquals(1, strokes.size());
        assertEquals(0.8f, strokes.get(0).strokeWidth, 1e-4f);

        DrawScope heart = scope();
        ComposeRenderUtils.drawHeartIcon(heart, C, 10f);
        assertEquals(1, heart.ops.size());
        float[] b = heart.ops.get(0).path.bounds();
        // The bottom edge sits 0.9 × size below the centre and the bounds are centred on x = 50.
        assertEquals(59f, b[3], 1e-4f);
        assertEquals(50f, (b[0] + b[2]) / 2, 1e-4f);

        DrawScope paw = scope();
        long given = ColorUtils.color(0xFF123456L);
        // The passed colour is used for all five ops at 55% alpha.
        ComposeRenderUtils.drawPawIcon(paw, C, 10f, given);
        assertEquals(5, paw.ops.size());
        for (DrawScope.Op op : paw.ops) {
            assertEquals(ColorUtils.withAlpha(0.55f, given), op.color);
        }

        DrawScope ladybug = scope();
        ComposeRenderUtils.drawLadybugIcon(ladybug, C, 10f);
        List<DrawScope.Op> spots = new ArrayList<>();
        // The spots are the circles of radius 0.2 × size, checked in drawing order: two at y = 48
        // and two at y = 54.5.
        for (DrawScope.Op op : ladybug.ops("circle")) {
            if (Math.abs(op.radius - 2f) < 1e-4f) {
                spots.add(op);
            }
        }
        assertEquals(4, spots.size());
        float[][] at = {{45.5f, 48f}, {54.5f, 48f}, {46f, 54.5f}, {54f, 54.5f}};
        for (int i = 0; i < 4; i++) {
            assertAt(at[i][0], at[i][1], spots.get(i));
        }
    }

    private static NodeLink preview(Composer c, SheetSubItem skin) {
        // Composes skinBackground around a Text into a fresh root; the result is one box whose
        // second child is the content and whose first child, returned here, is the backdrop.
        NodeLink root = new NodeLink();
        Function2<Object, Object, Object> content = (k, changed) -> {
            TextComposable.Text("content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) k, 0, 0, 65534);
            return Unit.INSTANCE;
        };
        c.compose(root, (k, changed) -> {
            // The chosen skin wraps the content lambda, which still has to render beside the
            // backdrop.
            ComposeRenderUtils.skinBackground(skin, new ComposableLambda(3, true, content), (Composer) k, 0);
            return Unit.INSTANCE;
        });
        NodeLink box = root.children.get(0);
        assertEquals("content", ((NodeInfo) box.children.get(1).hostData).text);
        return box.children.get(0);
    }

    private static String drawn(NodeLink canvas) {
        // Text summary of the backdrop canvas, with counts of each op kind.
        return ((DrawScope) ((NodeInfo) canvas.hostData).drawScope).describe();
    }

    @Test
    public void skinBackgroundDrawsTheSkinsBackdropUnderTheContent() {
        Context app = RuntimeEnvironment.getApplication();
        Composer c = new Composer();
        c.setRootLocals(CompositionContext.EMPTY.plus(ComposeLocals.localContext, app).plus(ComposeLocals.localConfiguration, app.getResources().getConfiguration()));
        // The Picture skin paints a bitmap 64 px wide through a paint modifier instead of a
        // canvas.
        BitmapPainter image = (BitmapPainter) ModifierList.find(preview(c, SheetSubItem.PICTURE).modifier, "paint").args[0];
        assertEquals(64, image.image.getWidth());

        String stars = drawn(preview(c, SheetSubItem.STARS));
        assertTrue(stars, stars.contains("0 lines, 22 paths, 0 circles, 0 ovals, 1 rects"));
        // Recomposing with the same composer, or with a new one, yields the same star layout, so
        // it does not depend on composition state.
        assertEquals(stars, drawn(preview(c, SheetSubItem.STARS)));
        Composer fresh = new Composer();
        fresh.setRootLocals(CompositionContext.EMPTY.plus(ComposeLocals.localContext, app).plus(ComposeLocals.localConfiguration, app.getResources().getConfiguration()));
        assertEquals(stars, drawn(preview(fresh, SheetSubItem.STARS)));
        // Pumpkins and Plain have fixed op counts; Cheetah at least keeps the background rect.
        assertTrue(drawn(preview(c, SheetSubItem.PUMPKINS)).contains("28 paths, 0 circles, 42 ovals, 15 rects"));
        assertTrue(drawn(preview(c, SheetSubItem.PLAIN)).contains("0 lines, 0 paths, 0 circles, 0 ovals, 1 rects"));
        assertTrue(drawn(preview(c, SheetSubItem.CHEETAH)).contains("1 rects"));
    }

    /** One pass of body under a provider of key = value. */
    private static void compose(Composer c, NodeLink root, CompositionLocalKey key, Object value, Function2 body) {
        c.compose(root, (k, ch) -> {
            ComposerHelper.provide(key.provides(value), new ComposableLambda(1, true, body), (Composer) k, 0);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void lazyColumnWithDefaultsKeepsItsStateAndRebuildsTheFlingOnlyForANewDensity() {
        // endRestartGroup is overridden to keep the last ScopeUpdate, so pass 3 can rerun that
        // restart block directly.
        ScopeUpdate[] scope = new ScopeUpdate[1];
        Composer c = new Composer() {
            @Override
            public ScopeUpdate endRestartGroup() {
                return scope[0] = super.endRestartGroup();
            }
        };
        NodeLink root = new NodeLink();
        Modifier mod = new Modifier() {
        };
        Function1<Object, Object> content = s -> Unit.INSTANCE;
        Function2<Object, Object, Object> field = (k, ch) -> {
            ComposeRenderUtils.lazyColumnWithDefaults(mod, new ScrollerState(7, 7), new Insets(1, 1, 1, 1), true, new VerticalSpacing(8f),
                    new HorizontalAlignment("end"), new Fling(null), false, content, (Composer) k, 0);
            return Unit.INSTANCE;
        };
        List<Object[]> seen = new ArrayList<>();
        // density 2, 2, 3, then the stored restart block, then the parent again
        for (int i = 0; i < 5; i++) {
            compose(c, root, LocalDensity.density, new ScreenDensity(i < 2 ? 2f : 3f), i == 3 ? scope[0].block : field);
            // The node's host data holds the argument array the column was finally called with.
            seen.add(((NodeInfo) root.children.get(0).hostData).args);
        }
        // Pass 0 yields the remembered state and the density-2 fling; pass 2 yields the density-3
        // fling.
        ScrollerState st = (ScrollerState) seen.get(0)[1];
        Fling f2 = (Fling) seen.get(0)[4], f3 = (Fling) seen.get(2)[4];
        // The state starts at index 0, offset 0, not the 7, 7 of the passed ScrollerState, and
        // each fling's decay is built for the density of its pass.
        assertEquals(Arrays.asList(0, 0, 2f, 3f), Arrays.asList(st.scrollPosition.index.value, st.scrollPosition.offset.value, f2.decay.spec.density.density(), f3.decay.spec.density.density()));
        for (int i = 0; i < 5; i++) {
            // Each pass records the passed modifier and content, the same state, zero insets,
            // centred alignment and top arrangement; the fling is the density-2 one in passes 0
            // and 1 and the density-3 one afterwards, including the rerun of the stored block.
            assertEquals("pass " + i, Arrays.asList(mod, st, new Insets(0, 0, 0, 0), false, i < 2 ? f2 : f3, true, Alignments.centerHorizontally, Arrangements.top, content),
                    Arrays.asList(seen.get(i)));
        }
    }

    @Test
    public void provideSaveableStateHolderGivesItsContentAHolderKeyedByTheParentRegistry() {
        Composer c = new Composer();
        NodeLink root = new NodeLink();
        List<Object> seen = new ArrayList<>();
        SaveableRegistry r = new StateHolder(null), r2 = new StateHolder(null);
        // Two passes under r, then one under r2.
        for (SaveableRegistry parent : new SaveableRegistry[] {r, r, r2}) {
            // The content records the registry it sees, which is the holder provided in place of
            // the parent.
            ComposableLambda content = new ComposableLambda(2, true, (Function2<Object, Object, Object>) (k, ch) -> seen.add(((Composer) k).consume(SaveableLocals.registry)));
            compose(c, root, SaveableLocals.registry, parent, (k, ch) -> {
                ComposeRenderUtils.provideSaveableStateHolder(content, (Composer) k, 0);
                return Unit.INSTANCE;
            });
        }
        StateHolder h = (StateHolder) seen.get(0), h2 = (StateHolder) seen.get(2);
        // The holder wraps r, is reused on the second pass under the same parent, and is replaced
        // by one wrapping r2 when the parent registry changes.
        assertSame(r, h.parent);
        assertSame(h, seen.get(1));
        assertNotSame(h, h2);
        assertSame(r2, h2.parent);
    }
}
