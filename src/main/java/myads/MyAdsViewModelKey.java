package myads;

/**
 * The key is derived from MyAdsViewModelName, so the two must stay in step.
 */
public final class MyAdsViewModelKey implements zi.a_2 {
    public static String qualifiedName()
        { return pd.d_2.d(MyAdsViewModelName.getClassName()); }
}
