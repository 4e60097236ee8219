// Stand-in for the Facebook SDK's crash shield: a class or object whose guarded code threw once
// is switched off from then on, and the throwable is logged instead of crashing the app.
package guard;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashGuard {
    private static final Set<Object> crashing = Collections.synchronizedSet(new HashSet<>());

    private CrashGuard() {
    }

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Throwable t, Object o) {
        crashing.add(o);
        Log.w("CrashGuard", o + " switched off", t);
    }
}
