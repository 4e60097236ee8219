package app.reportad;

public final class ReportViewModelKey implements zi.a_2 {
    /**
     * Derived from the class-name string, so renaming the class changes the key.
     */
    public static String getViewModelKey() {
        return pd.d_2.d(
                ReportViewModelClassName.getClassName());
    }
}
