package semantics;

/** Stand-in for Compose's Role (opaque). */
public interface Role {
}
