/*
 * Dagger factory whose get returns ReportViewModel's class name after Dagger's non-null check on
 * provided values.
 */
package app.reportad;

public final class ReportViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                ReportViewModelClassName.getClassName());
    }

    @Override
    public Object get() {
        return getViewModelKey();
    }
}
