package common;

import java.util.concurrent.Callable;

/**
 * Runs a value cache's write-back tasks off the caller's thread; the caller hands it in (for
 * example a single-thread executor's {@code submit}).
 */
public interface TaskExecutor {

    void execute(Callable<?> task);
}
