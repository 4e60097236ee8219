/*
 * Supplies the MyAdsViewModelName class-name string as a Dagger factory value, and
 * checkNotNullFromProvides rejects null.
 */
package myads;

public final class MyAdsViewModelKey implements dagger.internal.Factory {
    public static String qualifiedName()
        { return dagger.internal.Preconditions.checkNotNullFromProvides(MyAdsViewModelName.getClassName()); }

    @Override
    public Object get()
        { return qualifiedName(); }
}
