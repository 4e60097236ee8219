/*
 * Pulls the Context out of a ContextHolder and runs it through Dagger's provides-method null check
 * before returning it.
 */
package app.context;

import android.content.Context;

import dagger.internal.Preconditions;
import providers.ClassNameKeyProvider;

public final class ContextResolver implements ClassNameKeyProvider {
    public static Context resolveContext(ContextHolder holder) {
        return Preconditions.checkNotNullFromProvides(holder.getContext());
    }
}
