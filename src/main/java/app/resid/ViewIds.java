/*
 * Gathers three fixed integer view resource identifiers as named constants, so code can look up
 * these views without repeating the raw numbers.
 */
package app.resid;

public final class ViewIds {

    public static final int primaryViewId = /* id.bottom_nav_item_profile_text @ id.bottom_nav_item_profile_text[shadowed] @ id.bottom_nav_item_profile_text */ 2131298287;

    public static final int secondaryViewId = /* id.bottom_nav_item_profile_icon @ id.bottom_nav_item_profile_icon[shadowed] @ id.bottom_nav_item_profile_icon */ 2131298288;

    public static final int tertiaryViewId = /* id.bottom_nav_item_notifications_text @ id.bottom_nav_item_notifications_text[shadowed] @ id.bottom_nav_item_notifications_text */ 2131298289;
}
