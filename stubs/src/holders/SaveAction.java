package holders;

import kotlin.jvm.functions.Function2;

/** Stand-in for a Saver's save lambda (SaverScope, value) -> saved: the value itself. */
public final class SaveAction implements Function2<Object, Object, Object> {
    public static final SaveAction instance = new SaveAction();

    private SaveAction() {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
