package layouts;

/** Stand-in for Compose's PaddingValues (type only). */
public interface PaddingValues {
}
