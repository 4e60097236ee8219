package rx.single;

import ci.e_2;

import java.util.concurrent.atomic.AtomicReference;

import wh.o_2;
import wh.p_2;
import wh.r_2;
import wh.t_2;

/**
 * Asynchronously runs the subscription side effects of a Single on the specified scheduler.
 *
 * @param <T> the value type
 */
public final class SingleSubscribeOn<T> extends p_2<T> {

    final t_2<? extends T> source;

    final o_2 scheduler;

    public SingleSubscribeOn(t_2<? extends T> source, o_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void f(final r_2<? super T> observer) {

        final SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer, source);

        // Downstream gets parent before scheduling, so it can dispose before the source is
        // subscribed.
        observer.b(parent);

        zh.b_2 f = scheduler.b(parent);
        // The scheduled handle is kept in task so dispose can cancel a subscription that has not
        // run yet.
        parent.task.a(f);

    }

    static final class SubscribeOnObserver<T> extends AtomicReference<zh.b_2> implements r_2<T>, zh.b_2, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;

        final r_2<? super T> downstream;

        final e_2 task;

        final t_2<? extends T> source;

        SubscribeOnObserver(r_2<? super T> actual, t_2<? extends T> source) {
            this.downstream = actual;
            this.source = source;
            this.task = new e_2();
        }

        @Override
        public void b(zh.b_2 d) {
            // Not forwarded downstream, which already holds parent from f.
            ci.b_2.o(this, d);
        }

        @Override
        public void a(T t) {
            // Signals pass through on whatever thread the source emits on; only subscription moves
            // to the scheduler.
            downstream.a(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            // Both the upstream reference and the scheduled task are disposed, covering dispose
            // before and after run.
            ci.b_2.h(this);
            task.dispose();
        }

        @Override
        public boolean e() {
            return ci.b_2.k(get());
        }

        @Override
        public void run() {
            // Runs on the scheduler, so the source's subscription side effects happen there.
            source.a(this);
        }
    }
}
