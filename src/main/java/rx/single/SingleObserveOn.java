/*
 * Delivers a Single's success or error on a chosen scheduler. The upstream signals on its own
 * thread, the wrapper stores the result and schedules itself, and run then forwards it to the
 * downstream observer. The wrapper is also the Disposable handed downstream, holding first the
 * upstream disposable and then the scheduled task.
 */
package rx.single;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits the T from a single Single source on the specified scheduler.
 *
 * @param <T> the value type
 */
public final class SingleObserveOn<T> extends Single<T> {

    final SingleSource<T> source;

    final Scheduler scheduler;

    public SingleObserveOn(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> observer) {

        source.subscribe(new ObserveOnSingleObserver<T>(observer, scheduler));

    }

    /**
     * The observer is itself the AtomicReference holding its disposable; dispose and isDisposed both act
     * on that reference.
     */
    static final class ObserveOnSingleObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 3528003840217436037L;

        final SingleObserver<? super T> downstream;

        final Scheduler scheduler;

        T value;
        Throwable error;

        ObserveOnSingleObserver(SingleObserver<? super T> actual, Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first upstream disposable is kept and forwarded, and setOnce rejects a
            // second onSubscribe.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            // Replacing the upstream disposable with the scheduled task lets dispose cancel a
            // delivery that has not run yet. For example, a value 5 emitted on an io thread is
            // stored here, and run later calls onSuccess(5) on the scheduler's thread.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // A non-null error takes precedence, and otherwise value is delivered as stored.
            Throwable ex = error;
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onSuccess(value);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
