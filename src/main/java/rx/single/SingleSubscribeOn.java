/*
 * Moves the subscription to a Single onto a scheduler. subscribeActual hands the wrapper
 * downstream at once and then schedules it, and run subscribes to the source on the scheduler's
 * thread. Success and error pass straight through on whatever thread the source uses. The wrapper
 * tracks two disposables, the upstream one in itself and the scheduled task in a
 * SequentialDisposable, and disposing it cancels both.
 */
package rx.single;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Asynchronously runs the subscription side effects of a Single on the specified scheduler.
 *
 * @param <T> the value type
 */
public final class SingleSubscribeOn<T> extends Single<T> {

    final SingleSource<? extends T> source;

    final Scheduler scheduler;

    public SingleSubscribeOn(SingleSource<? extends T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> observer) {

        final SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer, source);

        // Called before scheduling so the downstream can dispose before the source is ever
        // subscribed.
        observer.onSubscribe(parent);

        Disposable f = scheduler.scheduleDirect(parent);
        // If the downstream has already disposed, the SequentialDisposable is already disposed, so
        // replace disposes the new task at once and the pending subscription is cancelled.
        parent.task.replace(f);

    }

    static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;

        final SingleObserver<? super T> downstream;

        final SequentialDisposable task;

        final SingleSource<? extends T> source;

        SubscribeOnObserver(SingleObserver<? super T> actual, SingleSource<? extends T> source) {
            this.downstream = actual;
            this.source = source;
            this.task = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Not forwarded downstream, which already holds parent from subscribeActual.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            // Both are disposed because the subscription may still be pending or the upstream may
            // already be running.
            DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            source.subscribe(this);
        }
    }
}
