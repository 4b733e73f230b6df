package input;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's detectDragGestures (for the graph's pointer
 * block): registers onDrag on the scope and returns at once; the host's `drag DX DY` then calls
 * onDrag(PointerChange change, Long dragAmount) with the drag amount packed as an Offset.
 */
public final class DragGestures {
    private DragGestures() {
    }

    public static Object detectDragGestures(GestureState scope, Function2 onDrag, Continuation continuation) {
        scope.dragHandler = onDrag;
        return Unit.INSTANCE;
    }
}
