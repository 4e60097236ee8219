/*
 * Supplies the ChangeSoldViewModelName class-name string as a Dagger factory value, and
 * checkNotNullFromProvides rejects null.
 */
package myads;

public final class ChangeSoldViewModelKey implements dagger.internal.Factory {
    public static String qualifiedName()
        { return dagger.internal.Preconditions.checkNotNullFromProvides(ChangeSoldViewModelName.getClassName()); }

    @Override
    public Object get()
        { return qualifiedName(); }
}
