package measure;

/** Stand-in for Compose's MeasureScope (only used as a field type). */
public interface MeasureScope {
}
