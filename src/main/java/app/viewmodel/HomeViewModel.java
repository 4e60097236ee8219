/*
 * Loads the home-screen ads from the localized "mobile-home" endpoint and exposes the outcome as
 * LiveData. loadHomeAds sends a GET tagged with request id 1 and passes this object as the
 * callback. The connection then calls onRequestSuccess, which parses the body into homeAds, or
 * onRequestFinished, which publishes a FailedResponse.
 */
package app.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import interactive.ksi.com.alsoug.model.FailedResponse;
import interactive.ksi.com.alsoug.model.HomeAdsModel;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import app.helpers.AppConfig;
import app.helpers.AppHelper;

public class HomeViewModel extends ViewModel implements ResponseHandler {

    public final MutableLiveData<HomeAdsModel> homeAds = new MutableLiveData<>();
    public final MutableLiveData<FailedResponse> failedResponse = new MutableLiveData<>();


    public HomeViewModel() {

    }


    public void loadHomeAds(Activity mContext) {
        // The id goes out with the request and comes back in the callbacks; onRequestSuccess
        // handles only 1, so a change here must be matched there.
        int GET_HOME_AD = 1;

        Connection.getInstance().get(GET_HOME_AD,
                null,
                AppHelper.getApiHeaders(mContext),
                mContext,
                AppConfig.getLocalizedBaseUrl(mContext) + "mobile-home",
                this, true);
    }


    @Override
    public void onRequestFinished(int RequestId, RequestStatus RequestStatus, int StatusCode, String ErrorMassage) {

        // Only the request id and status are copied into the failure object; the status code and
        // error message are dropped.
        FailedResponse response = new FailedResponse();
        response.setRequestId(RequestId);
        response.setRequestStatus(RequestStatus);

        // setValue, unlike postValue, must be called on the main thread.
        failedResponse.setValue(response);


    }

    @Override
    public void onRequestSuccess(int RequestId, String[] Headers, RequestStatus RequestStatus, int StatusCode, String Response) {

        if (RequestId == 1) {

            HomeAdsModel homeAdsModel = Connection.getInstance().parseJsonToObject(Response, HomeAdsModel.class);
            homeAds.setValue(homeAdsModel);

        }


    }


}
