package scope;

/** Stand-in for Compose's SaverScope: the receiver of a saver's save step (opaque). */
public interface Receiver {
}
