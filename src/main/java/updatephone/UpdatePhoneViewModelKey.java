package updatephone;

/**
 * The key is derived from UpdatePhoneViewModelName, so the two must stay in step.
 */
public final class UpdatePhoneViewModelKey implements zi.a_2 {
    public static String qualifiedName()
        { return pd.d_2.d(UpdatePhoneViewModelName.getClassName()); }
}
