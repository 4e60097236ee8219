package myads;

/**
 * The key is derived from ChangeSoldViewModelName, so the two must stay in step.
 */
public final class ChangeSoldViewModelKey implements zi.a_2 {
    public static String qualifiedName()
        { return pd.d_2.d(ChangeSoldViewModelName.getClassName()); }
}
