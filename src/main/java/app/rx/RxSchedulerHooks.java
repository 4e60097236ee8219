package app.rx;

import ai.b_2;

import bi.e_2;

import java.util.Objects;
import java.util.concurrent.Callable;

import wh.o_2;

/**
 * Optional hooks that replace or wrap schedulers when they are initialized or handed out.
 */
public final class RxSchedulerHooks {

  /**
   * Both hooks are volatile and read once into a local, so a concurrent change cannot switch hooks
   * partway through a call.
   */
  private static volatile e_2<Callable<o_2>, o_2> initHandler;

  private static volatile e_2<o_2, o_2> schedulerHandler;

  /**
   * Applies the hook to the given value; any failure is rethrown unchecked.
   * @param <T> the input type
   * @param <R> the return type
   * @param f the hook to apply
   * @param t the value to pass to the hook
   * @return the value returned by the hook
   */
  static <T, R> R applyHandler(e_2<T, R> f, T t) {
      try {
          return f.a(t);
      } catch (Throwable ex) {
          throw b_2.a(ex);
      }
  }

  /**
   * Applies the init hook to the scheduler Callable and fails if it yields null.
   * @param f the hook to apply
   * @param scheduler the Callable to pass to the hook
   * @return the scheduler returned by the hook
   */
  static o_2 applyInitHandler(e_2<Callable<o_2>, o_2> f, Callable<o_2> scheduler) {
    o_2 v = applyHandler(f, scheduler);
    // A hook that yields null fails at init time instead of at first use.
    Objects.requireNonNull(v, "Scheduler Callable returned null");
    return v;
  }

  static o_2 callDefaultScheduler(Callable<o_2> scheduler) {
    // The null check throws inside the try, so that NullPointerException also passes through
    // b_2.a.
    try {
      o_2 call = scheduler.call();
      if (call == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
      return call;
    } catch (Throwable ex) {
      throw b_2.a(ex);
    }
  }

  /**
   * Creates the scheduler through the init hook if one is set, else by calling the Callable itself.
   * @param scheduler the Callable that supplies the scheduler, not null
   * @return the scheduler
   */
  public static o_2 initScheduler(Callable<o_2> scheduler) {
      Objects.requireNonNull(scheduler, "scheduler == null");
      // A single read of the field: a hook set or cleared concurrently affects only later calls.
      e_2<Callable<o_2>, o_2> f = initHandler;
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
  public static o_2 wrapScheduler(o_2 scheduler) {
      Objects.requireNonNull(scheduler, "scheduler == null");
      e_2<o_2, o_2> f = schedulerHandler;
      if (f == null) {
          // With no hook set, the same instance is returned as given.
          return scheduler;
      }
      return applyHandler(f, scheduler);
  }
}
