/*
 * Lists the signed-in user's own adverts and lets them toggle each advert between live and draft,
 * toggle its sold flag, open it for editing, or start a new one. onCreate sends the user to login
 * when no auth token is stored; otherwise loadMyAds fetches the first page with request code 1.
 * Further pages load with code 4 when the scroll container reaches its bottom. The status and sold
 * toggles use codes 2 and 3 and pass the row position and old value as args. onRequestSuccess
 * routes each code to its handler, which updates the ads list by position and notifies the
 * adapter.
 */
package interactive.ksi.com.alsoug.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.MyAdsListAdapter;

import app.databinding.ActivityMyAdsListBinding;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helpers.Navigator;
import app.helpers.PrefsHelper;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.myads.ListMyAds;
import interactive.ksi.com.alsoug.model.myads.MyAds;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;
import interactive.ksi.com.alsoug.ui.editAdvert.EditAdvertsOldActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listeners.AdItemActionListener;

import logging.Logger;

import org.json.JSONObject;

import app.resid.ToastUtils;

import app.ui.ToolbarActivity;

public class MyAdsListActivity extends ToolbarActivity implements ResponseHandler, AdItemActionListener, MyAdsListAdapter.AdEditListener, DialogInterface.OnDismissListener {
    private ActivityMyAdsListBinding binding;

    private MyAdsListAdapter myAdsAdapter;
    /**
     * Rows behind the adapter, replaced on each first-page load; the toggle handlers read and
     * write it by adapter position.
     */
    private List<MyAds> ads;
    /**
     * Next-page link; empty means there is nothing more to load or a page request is in flight.
     */
    private String nextPageUrl = "";
    // The page being fetched, given back to nextPageUrl if its request fails.
    private String requestedPageUrl = "";
    /**
     * Read once in onCreate; empty means the user is not signed in.
     */
    private String authToken;

    /**
     * The first-page request builds its own headers with the stored token, while the other
     * requests use AppHelper.getHeaders. Clearing nextPageUrl stops the scroll listener from
     * paging until the new first page sets the link again.
     */
    private void loadMyAds() {
        String url = AppConfig.getBaseUrl(MyAdsListActivity.this) + "profile/myAds";
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ApiKey", "YOUR_API_KEY");
        headers.put("Authorization", authToken);
        nextPageUrl = "";
        Connection.getInstance().get(1, null, headers, this, url, this, true);
    }

    private void setupListeners() {
        binding.content.header.headerTitle.setOnClickListener(this::onCreateAdClick);
    }

    /**
     * An empty page leaves nextPageUrl as the empty string set when the request went out, so
     * paging stops there.
     */
    private void appendAdsPage(String body) {
        ListMyAds model = Connection.getInstance().parseJsonToObject(body, ListMyAds.class);
        if (!model.getData().isEmpty()) {
            nextPageUrl = model.getPagination().getNext();
            myAdsAdapter.addAds(model.getData());
            Logger.debug(body);
        }
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.content.recyclerView.setLayoutManager(layoutManager);
        // Fires on every scroll of the outer container, since paging depends on that container's
        // bottom edge rather than the RecyclerView's.
        binding.content.scrollContainer.getViewTreeObserver().addOnScrollChangedListener(this::loadNextPageIfAtBottom);
    }

    private void onCreateAdClick(View v) {
        Navigator.open(this, "myads");
    }

    /**
     * diff is how far the last child's bottom lies below the visible bottom. It is 0 only when the
     * container is fully scrolled: a child bottom of 2400 with height 1600 and scrollY 800 gives
     * 0.
     */
    private void loadNextPageIfAtBottom() {
        View view = binding.content.scrollContainer.getChildAt(binding.content.scrollContainer.getChildCount() - 1);
        int diff = (view.getBottom() - (binding.content.scrollContainer.getHeight() + binding.content.scrollContainer.getScrollY()));
        if (!nextPageUrl.isEmpty())
            if (diff == 0) {
                requestedPageUrl = nextPageUrl;
                // Cleared before the request so further scroll events at the bottom do not send
                // the same page again; a failed request restores it from requestedPageUrl.
                nextPageUrl = "";
                Connection.getInstance().get(4, null, AppHelper.getHeaders(getApplicationContext()), this, requestedPageUrl, this, true);
            }
    }

    /**
     * args[0] is the row position and args[1] is the status the row had when the toggle was sent.
     * On server status "1" the row flips: "Live" becomes "Draft" and anything else becomes "Live",
     * so args {"3","Live"} turns row 3 to Draft. Status "0" shows the server message and leaves
     * the row unchanged.
     */
    private void handleStatusChange(String body, String[] args) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONObject jsonStatus = jsonObject.getJSONObject("status");
            if (jsonStatus.getString("status").equals("1")) {
                int theSelectedItemId = Integer.parseInt(args[0]);
                if (args[1].equals("Live")) {
                    ToastUtils.showSuccess(this, getString(R.string.adds_deactivated), 0, true).show();
                    MyAds adModel=ads.get(theSelectedItemId);
                    adModel.setAdsStatus("Draft");
                    ads.set(theSelectedItemId,adModel);
                    myAdsAdapter.notifyItemChanged(theSelectedItemId);
                } else {
                    ToastUtils.showSuccess(this, getString(R.string.adds_activated), 0, true).show();
                    MyAds adModel=ads.get(theSelectedItemId);
                    adModel.setAdsStatus("Live");
                    ads.set(theSelectedItemId,adModel);
                    myAdsAdapter.notifyItemChanged(theSelectedItemId);
                }
            } else if (jsonStatus.getString("status").equals("0")) {
                ToastUtils.showError(this, jsonStatus.getString("message"), 0, true).show();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Replaces the list from a first-page body. Status "1" with data builds a new adapter and
     * stores the next-page link. Status "1" without data gives an adapter over an empty list. Any
     * other status shows the empty view and keeps the previous adapter.
     */
    private void showAds(String body) {
        try {
            JSONObject json = new JSONObject(body);
            JSONObject jsonStatus = json.getJSONObject("status");
            if (jsonStatus.getString("status").equals("1")) {
                ads = new ArrayList<>();
                ListMyAds data = Connection.getInstance().parseJsonToObject(body, ListMyAds.class);
                if (data != null && data.getData() != null) {
                    ads = data.getData();
                    myAdsAdapter = new MyAdsListAdapter(ads, this, this);
                    myAdsAdapter.setChangeListener(this);
                    binding.content.recyclerView.setAdapter(myAdsAdapter);
                    nextPageUrl = data.getPagination().getNext();
                    Logger.debug("nextpage%s", nextPageUrl);
                }
                else {
                    myAdsAdapter=new MyAdsListAdapter(ads,this,this);
                    myAdsAdapter.setChangeListener(this);
                    binding.content.recyclerView.setAdapter(myAdsAdapter);
                }
            }else{
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Works like handleStatusChange but for the sold flag: an old value of "0" becomes "1" and
     * anything else becomes "0". In both cases the toast shows the server's message.
     */
    private void handleSoldChange(String body, String[] args) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONObject jsonStatus = jsonObject.getJSONObject("status");
            if (jsonStatus.getString("status").equals("1")) {
                int theSelectedItemId = Integer.parseInt(args[0]);
                if (args[1].equals("0")) {
                    ToastUtils.showSuccess(this, jsonStatus.getString("message"), 0, true).show();
                    MyAds adModel = ads.get(theSelectedItemId);
                    adModel.setAds_sold("1");
                    ads.set(theSelectedItemId, adModel);
                    myAdsAdapter.notifyItemChanged(theSelectedItemId);
                } else {
                    ToastUtils.showSuccess(this, jsonStatus.getString("message"), 0, true).show();
                    MyAds adModel = ads.get(theSelectedItemId);
                    adModel.setAds_sold("0");
                    ads.set(theSelectedItemId, adModel);
                    myAdsAdapter.notifyItemChanged(theSelectedItemId);
                }
            } else if (jsonStatus.getString("status").equals("0")) {
                ToastUtils.showError(this, jsonStatus.getString("message"), 0, true).show();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void showUserHeader() {
        binding.content.header.headerTitle.setText(getString(R.string.my_ads));
        // The second header line shows the stored user name, or null when no name is saved.
        binding.content.header.headerCount.setText(PrefsHelper.SessionPrefs.getInstance(getApplicationContext()).getString("" + AppConfig.USER_NAME, null));
    }

    /**
     * Sends the toggle for the tapped row and passes its position and current value as args, so
     * the response handler knows which row to flip and in which direction.
     */
    @Override
    public void onItemAction(View v, int position) {
        if (v.getId() == R.id.hidden) {
            String url = AppConfig.getBaseUrl(MyAdsListActivity.this) + "profile/ads/" + ads.get(position).getId() + "/changeStatus";
            String[] args = {"" + position, ads.get(position).getAdsStatus()};
            Connection.getInstance().get(2, args, AppHelper.getHeaders(getApplicationContext()), this, url, this, true);
        } else if (v.getId() == R.id.chMyAdsSold) {
            String url = AppConfig.getBaseUrl(MyAdsListActivity.this) + "profile/ads/" + ads.get(position).getId() + "/changeSold";
            String[] args = {"" + position, ads.get(position).getAds_sold()};
            Connection.getInstance().get(3, args, AppHelper.getHeaders(getApplicationContext()), this, url, this, true);
        }
    }

    /**
     * Only the advert id goes to the edit screen. Request code 3000 makes onActivityResult reload
     * the list when the edit screen returns RESULT_OK.
     */
    @Override
    public void requestEdit(int adId, String adUrl, String userId) {
        Intent i = new Intent(MyAdsListActivity.this, EditAdvertsOldActivity.class);
        i.putExtra("ad_id", String.valueOf(adId));
        startActivityForResult(i,3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; code 111 also refreshes the header.
        if(resultCode == RESULT_OK){

            if(requestCode == 3000){
                loadMyAds();
            }else if(requestCode == 111){
                loadMyAds();
                showUserHeader();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyAdsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("");
        // Runs before the token check, so the list is set up even when the activity finishes right
        // away.
        setupRecycler();
        authToken = PrefsHelper.SessionPrefs.getInstance(getApplicationContext()).getString("auth_token", "");
        // With no token, the login screen opens with "from" set to "my_ads" and this activity
        // finishes; the return keeps loadMyAds from running.
        if (authToken.isEmpty()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", "my_ads");
            startActivity(intent);
            finish();
            return;
        }
        loadMyAds();
        showUserHeader();
        setupListeners();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    /**
     * Here NO_INTERNET shows the apology message while NO_CONNECTION shows the network one. Other
     * statuses return with no toast and no restore of the page link.
     */
    @Override
    public void onRequestFinished(int requestCode, RequestStatus status, int statusCode, String body) {
        int message = 0;
        switch (status) {
            case FAILED:
                message = R.string.pologize;
                break;
            case NO_CONNECTION:
                message = R.string.ntproblem;
                break;
            case NO_INTERNET:
                message = R.string.pologize;
                break;
            default:
                return;
        }
        // Puts the page link back after a failed page request, so the next scroll to the bottom
        // retries the same page.
        if (requestCode == 4) {
            nextPageUrl = requestedPageUrl;
        }

        ToastUtils.showError(MyAdsListActivity.this, getString(message), 0, true).show();
    }

    @Override
    public void onRequestSuccess(int requestCode, String[] args, RequestStatus status, int statusCode, String body) {
        // Exceptions that escape a handler, such as from appendAdsPage, which has no catch of its
        // own, are swallowed here and leave the list as it was.
        try {
            if (requestCode == 1) {
                showAds(body);
            } else if (requestCode == 2) {
                handleStatusChange(body, args);
            } else if (requestCode == 3) {
                handleSoldChange(body, args);
            } else if (requestCode == 4) {
                appendAdsPage(body);
            }
        } catch (Exception e) {

        }

    }
}
