/*
 * Hilt entry point in FragmentComponent; BaseReportBottomSheet casts its generated component to
 * this interface to inject the report sheet.
 */
package app.reportad;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.report_ad_user.ReportBottomSheet;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportBottomSheetInjector {
    void inject(ReportBottomSheet target);
}
