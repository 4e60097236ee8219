/*
 * Returns directions for the action from the report sheet to the home bottom navigation
 * destination, with no arguments.
 */
package app.reportad;

import interactive.ksi.com.alsoug.R;

public class ReportBottomSheetNavigation {

    public static androidx.navigation.NavDirections reportToHomeAction() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_reportBottomSheet_to_home_bottom_navigation);
    }
}
