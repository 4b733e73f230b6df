package errors;

/** Stand-in for Compose's ResourceResolutionException: a resource failed to load. */
public class ResourceLoadException extends RuntimeException {
    public ResourceLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
