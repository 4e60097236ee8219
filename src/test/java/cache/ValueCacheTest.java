/*
 * Exercises ValueCache end to end: changes made with put and submit are capped, written through
 * the given executor, and read back by a second cache created over the same storage directory. The
 * reloaded cache gets an executor that throws, so loading must schedule no writes.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import settings.SettingsSource;

public class ValueCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void putAndSubmitAreBoundedAndPersistedThroughTheStorage() throws Exception {
        File dir = folder.getRoot();
        SettingsSource source = () -> dir;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        ValueCache cache = ValueCache.create("session1", source, executor::submit);

        assertTrue(cache.put("plan", "gold"));
        // Storing the same value again is not a change and returns false.
        assertFalse(cache.put("plan", "gold"));
        assertTrue(cache.put("note", "x".repeat(2000)));
        for (int i = 2; i < 64; i++) {
            assertTrue(cache.put("key" + i, "v"));
        }
        // plan, note and key2 to key63 make 64 entries, so a 65th key is refused.
        assertFalse(cache.put("one-too-many", "v"));
        assertEquals(1024, cache.snapshotPlain().get("note").length());
        cache.submit("user-7");
        cache.submit("user-7");
        assertEquals("user-7", cache.getPendingValue());
        executor.shutdown();
        // Waiting for the executor lets the queued writes finish before the storage is read again.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));

        ValueCache reloaded = ValueCache.create("session1", source, task -> { throw new AssertionError("nothing changed"); });
        assertEquals(64, reloaded.snapshotPlain().size());
        assertEquals("gold", reloaded.snapshotPlain().get("plan"));
        assertTrue(reloaded.snapshotSealed().isEmpty());
        assertEquals("user-7", reloaded.getPendingValue());
        assertEquals("user-7", ValueCache.computeKey("session1", source));
        assertEquals(null, ValueCache.computeKey("session2", source));
    }
}
