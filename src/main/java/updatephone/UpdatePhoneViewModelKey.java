package updatephone;

/**
 * Supplies the UpdatePhoneViewModelName class-name string as a Dagger factory value, and
 * checkNotNullFromProvides rejects null.
 */
public final class UpdatePhoneViewModelKey implements dagger.internal.Factory {
    public static String qualifiedName()
        { return dagger.internal.Preconditions.checkNotNullFromProvides(UpdatePhoneViewModelName.getClassName()); }

    @Override
    public Object get()
        { return qualifiedName(); }
}
