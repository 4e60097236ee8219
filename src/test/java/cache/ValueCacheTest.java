package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValueCacheTest {

    @Test
    public void putAndSubmitAreBoundedAndPersistedThroughTheStorage() {
        FileStore store = new FileStore(RuntimeEnvironment.getApplication());
        List<Runnable> queued = new ArrayList<>();
        ValueCache cache = ValueCache.create("session1", store, new CrashlyticsBackgroundWorker(queued::add));

        assertTrue(cache.put("plan", "gold"));
        assertFalse(cache.put("plan", "gold"));
        assertTrue(cache.put("note", "x".repeat(2000)));
        for (int i = 2; i < 64; i++) {
            assertTrue(cache.put("key" + i, "v"));
        }
        assertFalse(cache.put("one-too-many", "v"));
        assertEquals(1024, cache.snapshotPlain().get("note").length());
        cache.submit("user-7");
        cache.submit("user-7");
        assertEquals("user-7", cache.getPendingValue());
        assertEquals(null, ValueCache.computeKey("session1", store));
        while (!queued.isEmpty()) {
            queued.remove(0).run();
        }

        CrashlyticsBackgroundWorker idle = new CrashlyticsBackgroundWorker(queued::add);
        int setUp = queued.size();
        ValueCache reloaded = ValueCache.create("session1", store, idle);
        assertEquals(setUp, queued.size());
        assertEquals(64, reloaded.snapshotPlain().size());
        assertEquals("gold", reloaded.snapshotPlain().get("plan"));
        assertTrue(reloaded.snapshotSealed().isEmpty());
        assertEquals("user-7", reloaded.getPendingValue());
        assertEquals("user-7", ValueCache.computeKey("session1", store));
    }
}
