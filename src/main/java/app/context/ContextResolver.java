package app.context;

import android.content.Context;

import helpers.ClassKeyHelper;
import providers.ClassNameKeyProvider;

public final class ContextResolver implements ClassNameKeyProvider {
    public static Context resolveContext(ContextHolder holder) {
        // A null holder throws NullPointerException before checkNotNull is reached.
        return ClassKeyHelper.checkNotNull(holder.getContext());
    }
}
