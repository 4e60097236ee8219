package exceptions;

public final class SharedException extends LightweightException {
    /**
     * Outside test runs this single instance, with an empty stack trace, is returned every time.
     */
    private static final SharedException shared = new SharedException();

    static {
        shared.setStackTrace(emptyTrace);
    }

    private SharedException() {
    }

    // Test runs get a fresh instance; otherwise the shared one is reused.
    public static SharedException get() {
        if (inTestRun) {
            return new SharedException();
        } else {
            return shared;
        }
    }
}
