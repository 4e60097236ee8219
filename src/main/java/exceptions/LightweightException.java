/*
 * Base for checked exceptions that skip stack-trace capture; inTestRun is true when the surefire
 * test class path property is set, and emptyTrace is a shared zero-length trace.
 */
package exceptions;

public abstract class LightweightException extends Exception {
    protected static final boolean inTestRun = System.getProperty("surefire.test.class.path") != null;
    protected static final StackTraceElement[] emptyTrace = new StackTraceElement[0];

    LightweightException() {
    }

    // No stack trace is recorded for these exceptions.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
