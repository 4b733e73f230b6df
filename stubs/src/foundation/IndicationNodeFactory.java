package foundation;

/** Stand-in for Compose's IndicationNodeFactory (opaque). */
public interface IndicationNodeFactory {
}
