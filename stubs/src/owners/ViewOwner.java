package owners;

/** Stand-in for Compose's ViewRootForTest-like owner found on a view (opaque). */
public interface ViewOwner {
}
