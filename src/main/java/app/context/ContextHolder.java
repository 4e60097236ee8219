/*
 * Wraps an Android Context so that same-package code, such as ContextResolver, can read it through
 * the package-private getter.
 */
package app.context;

import android.content.Context;

public final class ContextHolder {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }
}
