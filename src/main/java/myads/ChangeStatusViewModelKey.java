package myads;

/**
 * Supplies the ChangeStatusViewModelName class-name string as a Dagger factory value, and
 * checkNotNullFromProvides rejects null.
 */
public final class ChangeStatusViewModelKey implements dagger.internal.Factory {
    public static String qualifiedName()
        { return dagger.internal.Preconditions.checkNotNullFromProvides(ChangeStatusViewModelName.getClassName()); }

    @Override
    public Object get()
        { return qualifiedName(); }
}
