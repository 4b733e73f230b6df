package vector;

/** Stand-in for Compose's PathNode: one command of a vector path. */
public abstract class PathNode {
}
