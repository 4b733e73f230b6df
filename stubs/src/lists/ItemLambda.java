package lists;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in for the items(list) contentType lambda (kind 8): no content type (null) for every index. */
public final class ItemLambda implements Function1<Object, Object> {
    public final int kind;
    public final List list;

    public ItemLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
