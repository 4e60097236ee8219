/*
 * Keeps two keyed string maps, one plain and one sealed, plus one single pending value, all saved
 * through CacheStorage under one key. create fills them from storage without marking anything
 * changed, so loaded data is not written back. Changes set a mark and hand a write to the
 * TaskExecutor. The write clears the mark under a lock and saves outside it, so storage work runs
 * on the executor rather than in put or submit.
 */
package cache;

import common.StringUtils;
import common.TaskExecutor;
import settings.SettingsSource;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class ValueCache {
    private final String key;
    private final CacheStorage writer;
    private final TaskExecutor executor;
    private final ValueCache.CacheSlot plainPart = new ValueCache.CacheSlot(false);
    private final ValueCache.CacheSlot sealedPart = new ValueCache.CacheSlot(true);
    /**
     * The mark means the value differs from what was last saved.
     */
    private final AtomicMarkableReference<String> pendingValue = new AtomicMarkableReference<>(null, false);

    private Object flushAsync() {
        this.flush();
        return null;
    }

    public ValueCache(String key, SettingsSource settingsSource, TaskExecutor taskExecutor) {
        this.key = key;
        this.writer = new CacheStorage(settingsSource);
        this.executor = taskExecutor;
    }

    public static ValueCache create(String key, SettingsSource settingsSource, TaskExecutor taskExecutor) {
        CacheStorage storage = new CacheStorage(settingsSource);
        ValueCache valueCache = new ValueCache(key, settingsSource, taskExecutor);
        valueCache.plainPart.store.getReference().putAll(storage.load(key, false));
        valueCache.sealedPart.store.getReference().putAll(storage.load(key, true));
        valueCache.pendingValue.set(storage.loadValue(key), false);
        return valueCache;
    }

    /**
     * Returns the stored value for the given fragment without building a cache.
     */
    public static String computeKey(String keyFragment, SettingsSource settingsSource) {
        CacheStorage storage = new CacheStorage(settingsSource);
        return storage.loadValue(keyFragment);
    }

    private void flush() {
        boolean changed = false;
        String value = null;
        // The mark is checked and reset together under the lock, so concurrent flushes save a
        // given change once; the save itself runs outside the lock.
        synchronized(this.pendingValue) {
            boolean marked = this.pendingValue.isMarked();
            if (marked) {
                value = this.getPendingValue();
                this.pendingValue.set(value, false);
                changed = true;
            }
        }

        if (changed) {
            this.writer.saveValue(this.key, value);
        }

    }

    public Map<String, String> snapshotPlain() {
        return this.plainPart.snapshot();
    }

    public Map<String, String> snapshotSealed() {
        return this.sealedPart.snapshot();
    }

    public String getPendingValue() {
        return this.pendingValue.getReference();
    }

    public boolean put(String field, String value) {
        return this.plainPart.add(field, value);
    }

    public void submit(String newValue) {
        // The value is passed through BoundedMap.truncate with 1024 before comparison, so the
        // comparison uses the stored form.
        String inWantedLength = BoundedMap.truncate(newValue, 1024);
        synchronized(this.pendingValue) {
            // An unchanged value schedules nothing.
            if (StringUtils.isSame(inWantedLength, this.pendingValue.getReference())) {
                return;
            }

            this.pendingValue.set(inWantedLength, true);
        }

        // Each changed submit queues its own flush; a flush that finds the mark already cleared
        // saves nothing.
        this.executor.execute(() -> {
            return this.flushAsync();
        });
    }

    private class CacheSlot {
        private final boolean sealed;
        /**
         * The mark flags entries added since the last save.
         */
        final AtomicMarkableReference<BoundedMap> store;
        private final AtomicReference<Callable<Void>> pendingTask = new AtomicReference<>(null);

        public CacheSlot(boolean sealed) {
            this.sealed = sealed;
            BoundedMap boundedMap = new BoundedMap(64, sealed ? 8192 : 1024);
            this.store = new AtomicMarkableReference<>(boundedMap, false);
        }

        private Void writeOut() {
            // The pending task is cleared before the entries are copied, so an add arriving during
            // the save schedules a fresh write instead of being left unsaved.
            this.pendingTask.set(null);
            this.flushEntries();
            return null;
        }

        private void scheduleWrite() {
            Callable<Void> callable = () -> {
                return this.writeOut();
            };
            // compareAndSet lets only one write per slot be queued at a time; later adds ride on
            // the queued one.
            boolean isset = this.pendingTask.compareAndSet(null, callable);
            if (isset) {
                ValueCache.this.executor.execute(callable);
            }

        }

        private void flushEntries() {
            Map<String, String> contents = null;
            synchronized(this) {
                boolean marked = this.store.isMarked();
                if (marked) {
                    contents = this.store.getReference().toMap();
                    this.store.set(this.store.getReference(), false);
                }
            }

            if (contents != null) {
                ValueCache.this.writer.save(ValueCache.this.key, contents, this.sealed);
            }

        }

        public Map<String, String> snapshot() {
            return this.store.getReference().toMap();
        }

        public boolean add(String field, String value) {
            synchronized(this) {
                // When the map reports no change, nothing is marked or scheduled and false is
                // returned.
                boolean isset = this.store.getReference().put(field, value);
                if (!isset) {
                    return false;
                }

                this.store.set(this.store.getReference(), true);
            }

            this.scheduleWrite();
            return true;
        }
    }
}
