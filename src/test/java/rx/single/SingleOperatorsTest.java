/*
 * Checks SingleObserveOn and SingleSubscribeOn against a scheduler backed by one thread named
 * io-worker, so a thread name read inside a callback shows where the callback ran. Also checks
 * that RxSchedulerHooks hand schedulers back unchanged and reject a supplier that yields null.
 */
package rx.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.rx.RxSchedulerHooks;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;

public class SingleOperatorsTest {
    /**
     * One thread runs tasks in submission order, and the dispose test relies on that order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "io-worker"));
    private final Scheduler scheduler = Schedulers.from(executor);

    @After
    public void stop() {
        // shutdownNow also interrupts a task still blocked on the worker.
        executor.shutdownNow();
    }

    @Test
    public void observeOnDeliversValueAndErrorOnTheScheduler() {
        // map runs where SingleObserveOn delivers the value, so the part after @ is that thread's
        // name.
        assertEquals("io-worker", new SingleObserveOn<>(Single.fromCallable(() -> "ad"), scheduler)
                .map(value -> value + "@" + Thread.currentThread().getName()).blockingGet().split("@")[1]);
        AtomicReference<String> errorThread = new AtomicReference<>();
        // onErrorReturnItem turns the error into an empty string, so blockingGet returns instead
        // of throwing, and doOnError has already noted the thread by then.
        new SingleObserveOn<>(Single.<String>error(new IllegalStateException("no ad")), scheduler)
                .doOnError(e -> errorThread.set(Thread.currentThread().getName()))
                .onErrorReturnItem("").blockingGet();
        assertEquals("io-worker", errorThread.get());
    }

    @Test
    public void subscribeOnRunsTheSourceOnTheSchedulerAndDisposeCancelsIt() throws Exception {
        Single<String> source = Single.fromCallable(() -> Thread.currentThread().getName());
        assertEquals("io-worker", new SingleSubscribeOn<>(source, scheduler).blockingGet());

        AtomicReference<String> ran = new AtomicReference<>();
        CountDownLatch busy = new CountDownLatch(1);
        // Occupies the only worker thread, so the subscription's work queues behind it and
        // dispose() runs before the source can start.
        executor.submit(() -> { busy.await(); return null; });
        new SingleSubscribeOn<>(Single.fromCallable(() -> { ran.set("ran"); return 1; }), scheduler)
                .subscribe(v -> { }).dispose();
        busy.countDown();
        // This empty task finishes only after everything queued before it, so get() waits until
        // the disposed work has had its turn.
        executor.submit(() -> { }).get();
        assertEquals(null, ran.get());
    }

    @Test
    public void schedulerHooksPassSchedulersThroughAndRejectNull() {
        assertSame(scheduler, RxSchedulerHooks.initScheduler(() -> scheduler));
        assertSame(scheduler, RxSchedulerHooks.wrapScheduler(scheduler));
        NullPointerException e = assertThrows(NullPointerException.class, () -> RxSchedulerHooks.initScheduler(() -> null));
        assertTrue(e.getMessage().contains("returned null"));
    }
}
