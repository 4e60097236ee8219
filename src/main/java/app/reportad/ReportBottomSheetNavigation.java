package app.reportad;

import interactive.ksi.com.alsoug.R;

public class ReportBottomSheetNavigation {

    /**
     * Creates a new action object on every call.
     */
    public static u0.s_2 reportToHomeAction() {
        return new u0.a_2(R.id.action_reportBottomSheet_to_home_bottom_navigation);
    }
}
