package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.helpers.PrefsHelper.SessionPrefs;

/**
 * Logs analytics events through Firebase. Nearly every event carries user_id, session and
 * timestamp, all fixed when the tracker is built, so one instance stands for one session.
 */
public class EventTracker {
    private final FirebaseAnalytics firebaseAnalytics;
    private final String userId;
    private final String androidId;
    private String sessionId;
    /**
     * Whole seconds since the epoch, so 12345678 ms becomes 12345. It is declared before timestamp
     * because field initializers run in order and timestamp reads it.
     */
    private final Long startTimeSeconds = System.currentTimeMillis() / 1000;
    /**
     * Every event from this instance repeats this value. It does not change from one event to the
     * next.
     */
    private final String timestamp = startTimeSeconds.toString();

    /**
     * A missing user_id falls back to "" here, not null.
     */
    public EventTracker(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.userId = SessionPrefs.getPrefs(context).getString("user_id", "");
        this.androidId = android.provider.Settings.Secure.getString(
                context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        // This must run after userId and androidId are assigned, because the session id is built
        // from them.
        generateSessionId(context);
    }

    private void generateSessionId(Context context) {
        String token = SessionPrefs.getPrefs(context).getString("auth_token", "");
        if (token != null && !token.isEmpty()) {
            // Example: androidId "a1", userId "42" and timestamp "12345" give "a1-42-12345". An
            // empty userId gives "a1--12345".
            sessionId =  androidId + "-" + userId + "-" + timestamp;
        } else {
            sessionId =  androidId + "-" + timestamp;
        }
    }

    /**
     * These are the same three keys the other log methods write inline, so change them together.
     * Only logCmwLandingVisit uses this method.
     */
    private Bundle buildBaseBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("session", sessionId);
        bundle.putString("timestamp", timestamp);
        return bundle;
    }

    public void logAdvancedSearch(String screenName){
        Bundle b = new Bundle();
        b.putString("user_id", userId);  // connect the logged in  user with the event name SEARCH_ADVANCED
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);

        b.putString("actionType", "tap"); // what type of user action is this?
        b.putString("trigger", "Advanced Search"); // name of the button that triggers this flow forward
        b.putString("screen", screenName); //This is the screen going to (current screen).

        firebaseAnalytics.logEvent("SEARCH_ADVANCED", b);
    }
    /**
     * The event name comes from the caller, so the same parameters can be logged under different
     * names.
     */
    public void logAdvertDetailsView(String advertId,String event){
        Bundle b = new Bundle();
        b.putString("user_id", userId);  // Connect the logged in user with the event
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);

        b.putString("actionType", "tap");
        b.putString("screen", "advert_details");
        b.putString("id", advertId);
        firebaseAnalytics.logEvent(event, b);
    }
    public void logAdvertiserAdsClick(String event,String advertiserId){
        Bundle b = new Bundle();
        b.putString("user_id", userId);  // Connect the logged in user with the event name
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);

        b.putString("actionType", "tap");
        b.putString("trigger", "card");
        b.putString("advertiser_id", advertiserId);
        b.putString("screen", "advertiser_ads");
        firebaseAnalytics.logEvent(event, b);
    }

    public void logNavigation(String screen,String trigger){
        // when NAVIGATION event occurs
        Bundle b = new Bundle();
        b.putString("user_id", userId);  // connect the logged in  user with the event name NAVIGATION
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);

        b.putString("actionType", "tap");
        b.putString("screen",screen);
        b.putString("trigger",trigger);
        firebaseAnalytics.logEvent("NAVIGATION", b);
    }
    public void logListingAction(String buttonClickedName){
        Bundle b = new Bundle();
        b.putString("user_id", userId);  // Connect the logged in user with the event name LISTING_ACTION
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);
        b.putString("category",buttonClickedName);
        b.putString("screen", "HOME");
        firebaseAnalytics.logEvent("LISTING_ACTION", b);
    }
    public void logCreateAdvertSubmit(String category,String advertTitle,String advertPhone,String eventName){
        Bundle b = new Bundle();
        b.putString("user_id", userId);
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);

        // Both "action" and "actionType" carry "submit".
        b.putString("action", "submit");
        b.putString("actionType", "submit");
        b.putString("screen", "create_advert");
        b.putString("category", category);
        b.putString("advert_title", advertTitle);
        // The phone number passed in is sent as an event parameter.
        b.putString("advert_phone", advertPhone);
        firebaseAnalytics.logEvent(eventName, b);
    }

    public void logSearchOpenAdvancedWithSuffix(String trigger) {
        Bundle searchAdvancedBundle = new Bundle();
        searchAdvancedBundle.putString("user_id", userId);
        searchAdvancedBundle.putString("session", sessionId);
        searchAdvancedBundle.putString("timestamp", timestamp);
        // The trigger is appended unchanged: "MAP" gives "SEARCH_OPEN_ADVANCED_MAP". Firebase
        // accepts only letters, digits and underscores in event names, within a length limit, so
        // other triggers may not be recorded.
        firebaseAnalytics.logEvent("SEARCH_OPEN_ADVANCED_" + trigger, searchAdvancedBundle);
    }

    public void logSearchOpenAdvanced() {
        Bundle searchAdvancedBundle = new Bundle();
        searchAdvancedBundle.putString("user_id", userId);
        searchAdvancedBundle.putString("session", sessionId);
        searchAdvancedBundle.putString("timestamp", timestamp);
        firebaseAnalytics.logEvent("SEARCH_OPEN_ADVANCED", searchAdvancedBundle);
    }

    /**
     * Unlike the other events, this one carries no user or session, and its time key is
     * "time_stamp".
     */
    public void logPostPendingAdvert() {
        Bundle bundle_temp = new Bundle();
        bundle_temp.putString("time_stamp", timestamp);
        firebaseAnalytics.logEvent("post_pending_advert", bundle_temp);
    }


    public void logSearchTrigger(String triggerName, String searchTerm, String advertType,String triggerType) {
        Bundle b = new Bundle();
        b.putString("user_id", userId);
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);

        b.putString("actionType", "submit");
        b.putString("trigger", "Search");
        b.putString("screen", triggerName);

        // advertType is reported under "city" and triggerType under "area".
        b.putString("search", searchTerm);
        b.putString("city", advertType);
        b.putString("area", triggerType);
        firebaseAnalytics.logEvent("SEARCH_TRIGGER", b);
    }

    public  void gaLogCityEvent(String filterName,String filterVal){
        Bundle b = new Bundle();
        b.putString("user_id", userId);  // Connect the logged in user with the event name FILTER_{name}_{value}
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);

        // The name is built from both arguments: "price" and "low" give "FILTER_price_low".
        firebaseAnalytics.logEvent("FILTER_"+filterName+"_"+filterVal,b);
    }

    public void logSearchAdvancedDo(){
        Bundle b = new Bundle();
        b.putString("user_id", userId);  // Connect the logged in user with the event name SEARCH_ADVANCED_DO
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);
        firebaseAnalytics.logEvent("SEARCH_ADVANCED_DO", b);
    }

    public void logSearchAdvancedDoWithSuffix(String suffix){
        Bundle b = new Bundle();
        b.putString("user_id", userId);  // Connect the logged in user with the event name SEARCH_ADVANCED{suffix}_DO
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);
        // No separator is added. Suffix "_CAR" gives "SEARCH_ADVANCED_CAR_DO", while "CAR" gives
        // "SEARCH_ADVANCEDCAR_DO".
        firebaseAnalytics.logEvent("SEARCH_ADVANCED"+suffix+"_DO", b);
    }

    public void logSearchDo(){
        Bundle b = new Bundle();
        b.putString("user_id", userId); // Connect the logged in user with the event name SEARCH_DO
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);
        firebaseAnalytics.logEvent("SEARCH_DO", b);
    }

    public void logMenuClickCategory(String screenName,String category){
        Bundle b = new Bundle();
        b.putString("user_id", userId); // Connect the logged in user with the event name MENU_CLICK_CATEGORY
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);
        b.putString("category",category);

        b.putString("actionType", "tap"); // what type of user action is this?
        b.putString("screen", screenName); //This is the screen going to (current screen).
        firebaseAnalytics.logEvent("MENU_CLICK_CATEGORY",b);
    }

    public void logMenuClickAction(String triggerName,String triggerType){
        Bundle b = new Bundle();
        b.putString("user_id", userId); // Connect the logged in user with the event name MENU_CLICK_ACTION
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);

        b.putString("actionType", "tap");
        b.putString("screen", triggerName); //This is the screen going to (current screen)
        b.putString("trigger", triggerType); // name of the button that triggers this flow forward
        firebaseAnalytics.logEvent("MENU_CLICK_ACTION", b);
    }

    public void logOpenMenu(String screenName){
        Bundle b = new Bundle();
        b.putString("user_id", userId); // Connect the logged in user with the event name OPEN_MENU
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);
        b.putString("actionType", "tap"); // what type of user action is this?
        b.putString("screen", screenName); //This is the screen going to (current screen).
        firebaseAnalytics.logEvent("OPEN_MENU", b);
    }

    public void logAdvertDetailsOpen(String eventName){
        Bundle b = new Bundle();
        b.putString("user_id", userId); // Connect the logged in user with the event
        b.putString("session", sessionId);
        b.putString("timestamp", timestamp);
        b.putString("actionType", "tap");
        b.putString("screen", "advert_details");
        firebaseAnalytics.logEvent(eventName, b);
    }

    /**
     * This event carries no user_id, session or timestamp.
     */
    public void logUserPreference(String loginWith){
        Bundle b = new Bundle();
        b.putString("user_type", loginWith);
        firebaseAnalytics.logEvent("user_pref", b);
    }

    public void logCmwLandingVisit() {
        Bundle b = buildBaseBundle();
        b.putString("event_name", "visit CMW landing");
        firebaseAnalytics.logEvent("CMW_LANDING_VISIT", b);
    }
}
