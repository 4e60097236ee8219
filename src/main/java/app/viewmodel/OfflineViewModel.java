/*
 * Keeps app-wide reference data in LiveData: categories, profile, dollar rate and special clients.
 * Each load method sends a GET to a localized endpoint with its own request id and passes this
 * object as the callback: 1 is offline data, 2 is profile, 3 is dollar rate and 4 is special
 * clients. onRequestSuccess switches on that id, parses the body and posts it to the matching
 * LiveData. Categories are read from the Realm cache, and the offline-data response replaces that
 * cache. The realm field is opened by loadCategoriesFromCache and closed in onCleared. Separately,
 * the class can start a Play app update.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.ProfileResponse;
import interactive.ksi.com.alsoug.model.SpecialClientResponse;
import interactive.ksi.com.alsoug.model.main_models.OffLineData;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.ResponseDollarRate;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import io.realm.Realm;

import app.helpers.AppConfig;
import app.helpers.AppHelper;

import logging.Logger;

public class OfflineViewModel extends ViewModel implements ResponseHandler {

    public final MutableLiveData<CategoriesModel> categories = new MutableLiveData<>();
    public final MutableLiveData<ProfileResponse> profile = new MutableLiveData<>();
    public final MutableLiveData<ResponseDollarRate> dollarRate = new MutableLiveData<>();
    public final MutableLiveData<SpecialClientResponse> specialClients = new MutableLiveData<>();

    /**
     * Opened lazily by loadCategoriesFromCache and used by the offline-data case of
     * onRequestSuccess, so that method must have run before an offline-data response arrives.
     */
    private Realm realm;

    public OfflineViewModel() {

    }


    /**
     * Called from the getAppUpdateInfo success listener; a SendIntentException is logged and not
     * rethrown, so the app keeps running without starting the flow.
     */
    private static void startUpdateResolution(AppUpdateManager appUpdateManager, Activity activity, AppUpdateInfo appUpdateInfo) {
        // Starts the update flow only when the info reports status 2 and allows update type 1
        if (appUpdateInfo.updateAvailability() == 2
                && appUpdateInfo.isUpdateTypeAllowed(1)) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 999);
            } catch (IntentSender.SendIntentException e) {
                Logger.logError(e);
            }
        }
    }


    public void loadOfflineData(Context mContext) {

        int GET_OFFLINE_DATA = 1;
        String offLineDataUrl = AppConfig.getLocalizedBaseUrl(mContext) + "offline-data";
        Connection.getInstance().get(GET_OFFLINE_DATA,
                null,
                AppHelper.getApiHeaders(mContext),
                mContext,
                offLineDataUrl,
                this, true);

    }

    public void loadCategoriesFromCache() {

        // Opens a new instance only when none exists or the old one was closed, so repeated calls
        // reuse one open instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // postValue can be called from any thread; observers receive the latest value on the main
        // thread, and quick successive posts may reach them as one.
        categories.postValue(OfflineDataHandler.getCategoriesModel());

    }

    @Override
    protected void onCleared() {
        // Guarded so that a view model which never loaded from cache, or whose realm is already
        // closed, skips the close call.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onCleared();
    }

    /**
     * Shows the stored categories again and reloads the profile and the special clients.
     */
    public void refresh(Context mContext) {
        loadCategoriesFromCache();
        loadProfile(mContext);
        loadSpecialClients(mContext);
    }

    public void checkForAppUpdate(Activity mContext) {

        // A new manager is created on each call, and only a success listener is attached, so a
        // failed info lookup has no effect.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(mContext);

// Checks that the platform will allow the specified type of update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> startUpdateResolution(appUpdateManager, mContext, appUpdateInfo));
    }

    public void loadDollarRate(Activity mContext) {

        int GET_DOLLAR_RATE = 3;

        String getDollarRateUrl = AppConfig.getLocalizedBaseUrl(mContext) + "dollar_rate";


        Connection.getInstance().get(GET_DOLLAR_RATE,
                null,
                AppHelper.getApiHeaders(mContext),
                mContext,
                getDollarRateUrl,
                this, false);

    }


    public void loadProfile(Context mContext) {

        int GET_PROFILE = 2;

        String getProfileUrl = AppConfig.getLocalizedBaseUrl(mContext) + "profile";


        Connection.getInstance().get(GET_PROFILE,
                null,
                AppHelper.getApiHeaders(mContext),
                mContext,
                getProfileUrl,
                this, false);

    }


    /**
     * Failures are ignored for every request id, so each LiveData keeps its previous value when a
     * request fails.
     */
    @Override
    public void onRequestFinished(int RequestId, RequestStatus RequestStatus, int StatusCode, String ErrorMassage) {


    }

    public void loadSpecialClients(Context mContext) {

        int GET_SPECIAL_CLIENTS = 4;
        String getProfileUrl = AppConfig.getLocalizedBaseUrl(mContext) + "get-active-cmw-clients";
        Connection.getInstance().get(GET_SPECIAL_CLIENTS,
                null,
                AppHelper.getApiHeaders(mContext),
                mContext,
                getProfileUrl,
                this, false);

    }

    @Override
    public void onRequestSuccess(int RequestId, String[] Headers, RequestStatus RequestStatus, int StatusCode, String Response) {

        // The ids must match the local constants in the load methods; an id outside 1 to 4 matches
        // no case and does nothing.
        switch (RequestId) {

            case 1: {
                OffLineData data = Connection.getInstance().parseJsonToObject(Response, OffLineData.class);

                // A failed parse or a missing payload leaves both the cache and the categories
                // unchanged.
                if (data != null && data.getData() != null) {

                    // Store the received offline data in Realm, then publish the categories
                    realm.beginTransaction();
                    // deleteAll clears every object in this Realm, not only categories, so the new
                    // payload fully replaces the cache. Because this happens inside one
                    // transaction, readers see either the old data or the new data.
                    realm.deleteAll();
                    realm.copyToRealm(data.getData());
                    realm.commitTransaction();
                    categories.postValue(OfflineDataHandler.getCategoriesModel());

                }

            }
            break;

            case 2: {

                ProfileResponse profileResponse = Connection.getInstance().parseJsonToObject(Response, ProfileResponse.class);
                // Unlike case 1, the parsed result here is posted without a null check, and the
                // same holds for cases 3 and 4.
                profile.postValue(profileResponse);

            }
            break;

            case 3: {

                ResponseDollarRate responseDollarRate = Connection.getInstance().parseJsonToObject(Response, ResponseDollarRate.class);
                dollarRate.postValue(responseDollarRate);

            }
            break;

            case 4: {

                SpecialClientResponse response = Connection.getInstance().parseJsonToObject(Response, SpecialClientResponse.class);
                specialClients.postValue(response);

            }
            break;

        }


    }


}
