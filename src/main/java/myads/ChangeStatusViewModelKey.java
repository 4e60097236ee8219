package myads;

/**
 * The key is derived from ChangeStatusViewModelName, so the two must stay in step.
 */
public final class ChangeStatusViewModelKey implements zi.a_2 {
    public static String qualifiedName()
        { return pd.d_2.d(ChangeStatusViewModelName.getClassName()); }
}
