/*
 * Dagger factory whose get returns the WebsiteSlugViewModel class name after Dagger's non-null
 * check on provided values.
 */
package app.clientstart;

public final class WebsiteSlugViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                WebsiteSlugViewModelClassName.getClassName());
    }

    @Override
    public Object get() {
        return getViewModelKey();
    }
}
