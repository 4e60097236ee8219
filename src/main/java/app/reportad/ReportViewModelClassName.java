/*
 * Returns ReportViewModel's fully qualified class name as a fixed string.
 */
package app.reportad;

public final class ReportViewModelClassName {
    public static String getClassName() {
        return "interactive.ksi.com.alsoug.newStructure.presentation.ui.report_ad_user.ReportViewModel";
    }
}
