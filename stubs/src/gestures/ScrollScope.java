package gestures;

/** Stand-in for Compose's ScrollScope: the receiver of a scroll block (opaque). */
public interface ScrollScope {
}
