/*
 * Plain JUnit tests that each build a few objects, call one piece of logic directly and assert on
 * fields or return values, covering accessibility and semantics writers, the density context
 * element, measure results, and the sizing, scrolling and default layout of the scroll state and
 * sheet. Each test creates its own objects, so no state is shared.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import accessibility.SemanticsBuilder;
import app.compose.EmptyMeasureResult;
import app.compose.IntSizeCalculator;
import app.compose.ResizeContinuation;
import app.compose.ScrollerState;
import app.compose.SheetLambdas;
import app.compose.SheetLayout;
import app.compose.SizeConstraintsFactory;
import app.compose.SuspendContinuation;
import app.ui.EffectNode;
import app.ui.LambdaStub;
import app.view.DensityScope;
import app.view.SemanticsActions;
import gestures.Orientation;
import java.util.ArrayList;
import java.util.List;
import nodes.NodeLink;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import semantics.Defaults;
import semantics.ProgressAction;
import semantics.PropertyConfig;
import semantics.SemanticsNode;
import semantics.SemanticsProperties;
import units.Constraint;

/** One test per plain fragment job (no Android classes needed). */
public class FragmentsTest {
    @Test
    public void progressActionOnlyForAnEligibleNodeWithProgress() {
        PropertyConfig config = new PropertyConfig();
        SemanticsBuilder builder = new SemanticsBuilder();
        // A node with an empty config has no progress key, so nothing is added.
        SemanticsActions.addSetProgressAction(builder, new SemanticsNode(config));
        assertEquals(0, builder.actions.size());
        config.set(SemanticsProperties.progressKey, new ProgressAction("set"));
        SemanticsActions.addSetProgressAction(builder, new SemanticsNode(config));
        assertEquals(1, builder.actions.size());
        assertEquals(android.R.id.accessibilityActionSetProgress, builder.actions.get(0).id);
        assertEquals("set", builder.actions.get(0).label);
        // A disabled node fails SemanticsChecks.isEligible, so this third call leaves only the one
        // action from before.
        config.set(SemanticsProperties.disabledKey, Unit.INSTANCE);
        SemanticsActions.addSetProgressAction(builder, new SemanticsNode(config));
        assertEquals(1, builder.actions.size());
    }

    @Test
    public void densityScopeIsAContextElementWithALiveScale() {
        DensityScope d = new DensityScope();
        assertEquals(1.0f, d.getScaleFactor(), 0f);
        // Setting scaleFactor is seen by the getter at once, so the scale is read live rather than
        // fixed at construction.
        d.scaleFactor.set(0.25f);
        assertEquals(0.25f, d.getScaleFactor(), 0f);
        List<Object> seen = new ArrayList<>();
        assertEquals("r", d.fold("x", (acc, element) -> {
            seen.add(acc);
            seen.add(element);
            return "r";
        }));
        // fold called the operation once, with the initial value and the element itself, and
        // returned its result.
        assertEquals(List.of("x", d), seen);
        CoroutineContext.Key<?> other = new CoroutineContext.Key<CoroutineContext.Element>() {
        };
        assertSame(d, d.get(d.getKey()));
        assertNull(d.get((CoroutineContext.Key) other));
        // Removing its own key leaves the empty context; removing any other key leaves d
        // unchanged.
        assertSame(EmptyCoroutineContext.INSTANCE, d.minusKey(d.getKey()));
        assertSame(d, d.minusKey(other));
        assertSame(d, d.plus(EmptyCoroutineContext.INSTANCE));
        DensityScope d2 = new DensityScope();
        // A second DensityScope has the same key, so plus keeps the right-hand one instead of
        // combining both.
        assertSame(d2, d.plus(d2));
    }

    @Test
    public void semanticsBlocksWriteTheirProperty() {
        EffectNode node = new EffectNode(null, null, true, null, null, null);
        PropertyConfig config = new PropertyConfig();
        // drawLayer copies the current selected flag into TOGGLE on each call, so the second call
        // overwrites true with false.
        node.selected = true;
        node.drawLayer(config);
        assertEquals(Boolean.TRUE, config.props.get(Defaults.TOGGLE));
        node.selected = false;
        node.drawLayer(config);
        assertEquals(Boolean.FALSE, config.props.get(Defaults.TOGGLE));
        // LambdaStub both returns Unit and stores Unit under MARKER in the config it is given.
        assertSame(Unit.INSTANCE, LambdaStub.INSTANCE.invoke(config));
        assertSame(Unit.INSTANCE, config.props.get(Defaults.MARKER));
    }

    @Test
    public void emptyMeasureResultIsZeroAndInert() {
        EmptyMeasureResult result = new EmptyMeasureResult();
        assertEquals(0, result.getWidth());
        assertEquals(0, result.getHeight());
        assertTrue(result.getAlignmentLines().isEmpty());
        // The alignment-line map is empty and read-only: a put throws rather than changing it.
        assertThrows(UnsupportedOperationException.class, () -> result.getAlignmentLines().put("a", 1));
        result.placeChildren();
    }

    @Test
    public void sizeIsSavedAsASnapshotAndFactoriesMakeFreshStates() {
        ScrollerState s = new ScrollerState(3, 7);
        Object saved = IntSizeCalculator.INSTANCE.invoke(null, s);
        assertEquals(List.of(3, 7), saved);
        s.scrollPosition.requestPosition(9, 9);
        // The saved list still reads 3, 7 after the state is asked to move to 9, 9.
        assertEquals(List.of(3, 7), saved);
        SizeConstraintsFactory factory = new SizeConstraintsFactory(4, 5);
        Object first = factory.invoke();
        Object second = factory.invoke();
        // Each invoke builds a new state, both starting from the factory's 4 and 5.
        assertNotSame(first, second);
        assertEquals(List.of(4, 5), IntSizeCalculator.INSTANCE.invoke(null, first));
        assertEquals(List.of(4, 5), IntSizeCalculator.INSTANCE.invoke(null, second));
    }

    @Test
    public void resizeInvalidatesOnlyOnARealChange() {
        ScrollerState s = new ScrollerState(1, 2);
        s.attachedNode = new NodeLink();
        s.scrollPosition.pending = "key";
        ResizeContinuation resize = new ResizeContinuation(s, 100, 200, null);
        // Growing from 1 by 2 to 100 by 200 records the new size, clears the pending request and
        // invalidates once.
        assertSame(Unit.INSTANCE, resize.invoke(null, null));
        assertEquals(List.of(100, 200), IntSizeCalculator.INSTANCE.invoke(null, s));
        assertNull(s.scrollPosition.pending);
        assertEquals(1, s.invalidator.count);
        assertEquals(1, s.attachedNode.updates);
        // Repeating the same size is not a real change: the invalidator stays at one while the
        // attached node is still updated, reaching two.
        resize.invoke(null, null);
        assertEquals(1, s.invalidator.count);
        assertEquals(2, s.attachedNode.updates);
        IllegalStateException failure = new IllegalStateException();
        // A failed result is rethrown as the same exception object, and the size from before stays
        // in place.
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> new ResizeContinuation(s, 5, 5, null).invokeSuspend(ResultKt.createFailure(failure))));
        assertEquals(List.of(100, 200), IntSizeCalculator.INSTANCE.invoke(null, s));
    }

    @Test
    public void suspendContinuationResumesScrollWithItsSavedBlock() {
        ScrollerState s = new ScrollerState(1, 2);
        List<Object> calls = new ArrayList<>();
        Function2 block = (scope, continuation) -> {
            calls.add(scope);
            calls.add(continuation);
            return "done";
        };
        SuspendContinuation k = new SuspendContinuation(s, null);
        k.block = block;
        // invokeSuspend runs the saved block with the state's scroll scope and the continuation
        // itself, returns what the block returns and keeps the resumed value in result.
        assertEquals("done", k.invokeSuspend(Unit.INSTANCE));
        assertSame(Unit.INSTANCE, k.result);
        assertTrue(k.label >= 0);
        assertEquals(List.of(s.scrollScope, k), calls);
        // a caller's plain Continuation is handed on as the completion, with its context
        ScrollerState t = new ScrollerState(0, 0);
        Continuation<Object> cont = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        };
        // Here scroll returns Unit at once, and the resize to 11 by 13 has already taken effect
        // when it does.
        assertSame(Unit.INSTANCE, t.scroll(null, new ResizeContinuation(t, 11, 13, null), cont));
        assertEquals(List.of(11, 13), IntSizeCalculator.INSTANCE.invoke(null, t));
    }

    @Test
    public void sheetDefaultsAreEmpty() {
        assertEquals(1.0f, SheetLambdas.DEFAULT_SCALE, 0f);
        SheetLayout layout = SheetLambdas.DEFAULT_LAYOUT;
        // The default layout holds no items and an empty measure result, and its integer and float
        // fields add up to zero.
        assertTrue(layout.measureResult instanceof EmptyMeasureResult);
        assertTrue(layout.visibleItems.isEmpty());
        assertSame(Orientation.Vertical, layout.orientation);
        assertNull(layout.firstVisibleItem);
        assertEquals(0, layout.firstVisibleOffset + layout.viewportStartOffset + layout.viewportEndOffset
                + layout.totalItemsCount + layout.afterContentPadding + layout.mainAxisItemSpacing);
        assertEquals(0f, layout.consumedScroll + layout.scrollBackAmount, 0f);
        assertFalse(layout.canScrollForward || layout.remeasureNeeded);
        assertEquals(0, Constraint.minWidth(layout.childConstraints));
        assertFalse(Constraint.hasBoundedWidth(layout.childConstraints));
    }
}
