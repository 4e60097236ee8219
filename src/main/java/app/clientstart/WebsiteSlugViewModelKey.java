package app.clientstart;

public final class WebsiteSlugViewModelKey implements zi.a_2 {
    public static String getViewModelKey() {
        // Derived from the class-name string, so renaming the class changes the key.
        return pd.d_2.d(
                WebsiteSlugViewModelClassName.getClassName());
    }
}
