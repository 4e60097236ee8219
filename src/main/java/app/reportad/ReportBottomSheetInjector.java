package app.reportad;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.report_ad_user.ReportBottomSheet;

/**
 * BaseReportBottomSheet casts its generated component to this type, so the component must
 * implement it.
 */
public interface ReportBottomSheetInjector {
    void inject(ReportBottomSheet target);
}
