package rx.single;

import java.util.concurrent.atomic.AtomicReference;

import wh.o_2;
import wh.p_2;
import wh.r_2;
import wh.t_2;

/**
 * Emits the T from a single Single source on the specified scheduler.
 *
 * @param <T> the value type
 */
public final class SingleObserveOn<T> extends p_2<T> {

    final t_2<T> source;

    final o_2 scheduler;

    public SingleObserveOn(t_2<T> source, o_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void f(final r_2<? super T> observer) {

        source.a(new ObserveOnSingleObserver<T>(observer, scheduler));

    }

    /**
     * The observer is itself the AtomicReference holding its disposable; dispose and e() both act
     * on that reference.
     */
    static final class ObserveOnSingleObserver<T> extends AtomicReference<zh.b_2> implements r_2<T>, zh.b_2, Runnable {
        private static final long serialVersionUID = 3528003840217436037L;

        final r_2<? super T> downstream;

        final o_2 scheduler;

        /**
         * Written on the upstream thread before scheduling and read in run on the scheduler's
         * thread.
         */
        T value;
        Throwable error;

        ObserveOnSingleObserver(r_2<? super T> actual, o_2 scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void b(zh.b_2 d) {
            if (ci.b_2.o(this, d)) {
                // Downstream receives this wrapper, not the upstream disposable, so its dispose
                // reaches whatever this holds.
                downstream.b(this);
            }
        }

        @Override
        public void a(T value) {
            this.value = value;
            ci.b_2.l(this, scheduler.b(this));
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            ci.b_2.l(this, scheduler.b(this));
        }

        @Override
        public void run() {
            Throwable ex = error;
            // Error is checked first; when it is null the stored value is emitted, even if that
            // value is null.
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.a(value);
            }
        }

        @Override
        public void dispose() {
            ci.b_2.h(this);
        }

        @Override
        public boolean e() {
            return ci.b_2.k(get());
        }
    }
}
