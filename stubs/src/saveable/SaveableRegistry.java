package saveable;

/** Stand-in for Compose's SaveableStateRegistry (type only). */
public interface SaveableRegistry {
}
