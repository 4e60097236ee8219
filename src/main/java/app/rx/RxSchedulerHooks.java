package app.rx;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Optional hooks that replace or wrap schedulers when they are initialized or handed out.
 */
public final class RxSchedulerHooks {

  /**
   * Both hooks are volatile and read once into a local, so a concurrent change cannot switch hooks
   * partway through a call.
   */
  private static volatile Function<Callable<Scheduler>, Scheduler> initHandler;

  private static volatile Function<Scheduler, Scheduler> schedulerHandler;

  /**
   * Applies the hook to the given value; any failure is rethrown unchecked.
   * @param <T> the input type
   * @param <R> the return type
   * @param f the hook to apply
   * @param t the value to pass to the hook
   * @return the value returned by the hook
   */
  static <T, R> R applyHandler(Function<T, R> f, T t) {
      try {
          return f.apply(t);
      } catch (Throwable ex) {
          throw Exceptions.propagate(ex);
      }
  }

  /**
   * Applies the init hook to the scheduler Callable and fails if it yields null.
   * @param f the hook to apply
   * @param scheduler the Callable to pass to the hook
   * @return the scheduler returned by the hook
   */
  static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> scheduler) {
    Scheduler v = applyHandler(f, scheduler);
    // A hook that yields null fails at init time instead of at first use.
    Objects.requireNonNull(v, "Scheduler Callable returned null");
    return v;
  }

  static Scheduler callDefaultScheduler(Callable<Scheduler> scheduler) {
    // The null check throws inside the try, so that NullPointerException also passes through
    // Exceptions.propagate.
    try {
      Scheduler call = scheduler.call();
      if (call == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
      return call;
    } catch (Throwable ex) {
      throw Exceptions.propagate(ex);
    }
  }

  /**
   * Creates the scheduler through the init hook if one is set, else by calling the Callable itself.
   * @param scheduler the Callable that supplies the scheduler, not null
   * @return the scheduler
   */
  public static Scheduler initScheduler(Callable<Scheduler> scheduler) {
      Objects.requireNonNull(scheduler, "scheduler == null");
      // A single read of the field: a hook set or cleared concurrently affects only later calls.
      Function<Callable<Scheduler>, Scheduler> f = initHandler;
      if (f == null) {
          return callDefaultScheduler(scheduler);
      }
      return applyInitHandler(f, scheduler);
  }

  /**
   * Passes the scheduler through the hook if one is set, else returns it unchanged.
   * @param scheduler the scheduler, not null
   * @return the wrapped or raw scheduler
   */
  public static Scheduler wrapScheduler(Scheduler scheduler) {
      Objects.requireNonNull(scheduler, "scheduler == null");
      Function<Scheduler, Scheduler> f = schedulerHandler;
      if (f == null) {
          // With no hook set, the same instance is returned as given.
          return scheduler;
      }
      return applyHandler(f, scheduler);
  }
}
