package interaction;

/** Stand-in for Compose's MutableInteractionSource (opaque). */
public interface MutableInteractionSource {
}
