package semantics;

import kotlin.reflect.KProperty;

/** Stand-in for the $$delegatedProperties table of Compose's semantics properties (never used). */
public final class DelegatedProperties {
    private DelegatedProperties() {
    }

    public static final KProperty[] properties = new KProperty[20];
}
