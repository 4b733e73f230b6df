package results;

/** Stand-in for kotlin.Result's failure box: holds the exception of a failed result. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
