/*
 * Shows the adverts of one category. readArguments takes the slug, name, id and logo from the
 * arguments, setupViews fills the header and wires refresh and buttons, and loadAdverts sends a
 * request through Connection.get whose reply comes back through onRequestSuccess or
 * onRequestFinished. Once typing pauses for 1200 ms, the search text goes to a child
 * SearchAutoCompleteFragment in the auto-complete container, whose visibility callback shows or
 * hides that container and its toggle button. The static expanded flag is written both by
 * toggleCategoryPanel and by that callback. onDestroyView dismisses the loading dialog, cancels
 * the search timer and clears binding, which later callbacks check before use.
 */
package app.category;

import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.HomeAdsModel;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.AdvancedSearchActivity;
import interactive.ksi.com.alsoug.ui.activity.NewSearchActivity;

import java.util.Timer;
import java.util.TimerTask;

import app.adapters.AdvertListAdapter;
import app.analytics.EventTracker;
import app.databinding.GenericLandingPageBinding;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helper.ActionHandler;
import app.helpers.KeyboardHelper;
import app.resid.ToastUtils;
import app.ui.BaseFragment;

public class CategoryAdsFragment extends BaseFragment implements ResponseHandler {

    /**
     * Defaults to -1 when the argument is absent; passed to both search screens as cat_id.
     */
    private int categoryId;
    /**
     * Last segment of the adverts path; empty when the argument is missing, null when there are no
     * arguments at all.
     */
    private String categorySlug;
    /**
     * Seeded from the arguments, then replaced by a category name from the first loaded advert
     * when that name is non-empty.
     */
    private String categoryName;
    private GenericLandingPageBinding binding;
    private String categoryLogo;

    private SearchAutoCompleteFragment suggestionsFragment;

    private EventTracker analytics;

    /**
     * Static, so all instances share it and it outlives a recreated fragment; true means the
     * toggle button last hid the suggestions container.
     */
    private static boolean expanded = false;

    private Dialog loadingDialog;
    /**
     * Most recent timer from the text watcher, kept so onDestroyView can cancel a search that is
     * still pending.
     */
    private Timer searchTimer;

    public static CategoryAdsFragment newInstance() {
        return new CategoryAdsFragment();
    }

    /**
     * Alternates two states: starting from expanded false, one tap hides the container and shows
     * the expand icon, and the next tap shows it again with the collapse icon; the keyboard is
     * hidden on each tap while an activity is attached.
     */
    private void toggleCategoryPanel() {
        if (!expanded){
            binding.searchLayoutBinding.resetAutoCompleteButton.setImageResource(R.drawable.ic_expand);
            expanded = true;
            binding.searchLayoutBinding.autoCompleteContainer.setVisibility(View.GONE);
        }else {
            binding.searchLayoutBinding.resetAutoCompleteButton.setImageResource(R.drawable.ic_collaps);
            expanded = false;
            binding.searchLayoutBinding.autoCompleteContainer.setVisibility(View.VISIBLE);
        }
        if (getActivity() != null) {
            KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = GenericLandingPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed so the dialog is not left showing after the view it belongs to is gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (searchTimer != null) {
            // Cancelling drops a task still waiting out its delay; one already posted to the main
            // thread still runs and stops at its binding check.
            searchTimer.cancel();
        }
        // Cleared here; both request callbacks check it before touching it.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read first because setupViews shows the name and logo and loadAdverts
        // builds its URL from the slug.
        readArguments();
        setupViews();

        // fetch adverts
        loadAdverts(false);
        setupSearchClick();
        showSuggestionsFragment();
    }


    private void showSuggestionsFragment(){
        // The watcher reads suggestionsFragment only when its delayed task runs on the main
        // thread, after the assignment below has completed.
        addSearchTextWatcher();
        suggestionsFragment = new SearchAutoCompleteFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.auto_complete_container, suggestionsFragment);
        fragmentTransaction.commit();
    }


    private void addSearchTextWatcher(){
        binding.searchLayoutBinding.searchEditText.addTextChangedListener(new TextWatcher() {

            // This first timer is never scheduled; the first keystroke cancels it.
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(final CharSequence text, int arg1, int arg2, int arg3) {

                // restart the delay so suggestions are only requested once typing pauses
                timer.cancel();
                // A cancelled Timer cannot schedule new tasks, so each change needs a fresh one;
                // typing a then b quickly schedules a search for a, cancels it on b, and searches
                // ab 1200 ms after the last key.
                timer = new Timer();
                searchTimer = timer;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // Timer tasks run on a background thread, so the search and the view
                        // changes are moved to the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> {
                        if (getActivity() != null && binding != null) {
                            suggestionsFragment.search(CategoryAdsFragment.this.getActivity(), text.toString(), -1, visible -> {
                                // Checked again because the result can arrive after onDestroyView
                                // has cleared the binding.
                                if (binding == null) {
                                    return;
                                }
                                if (!visible) {
                                    binding.searchLayoutBinding.autoCompleteContainer.setVisibility(View.GONE);
                                    binding.searchLayoutBinding.resetAutoCompleteButton.setVisibility(View.GONE);
                                } else {
                                    binding.searchLayoutBinding.autoCompleteContainer.setVisibility(View.VISIBLE);
                                    binding.searchLayoutBinding.resetAutoCompleteButton.setVisibility(View.VISIBLE);
                                    binding.searchLayoutBinding.resetAutoCompleteButton.setImageResource(R.drawable.ic_collaps);
                                    // Reset so the next tap on the toggle button hides the
                                    // container that has just been shown.
                                    expanded = false;
                                }
                            });
                        }
                        });
                    }

                }, 1200);
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    private void setupSearchClick(){
        binding.searchLayoutBinding.advancedSearchText.setOnClickListener(this::openAdvancedSearch);
    }

    /**
     * Does nothing for a null model or an empty list. Otherwise the title comes from the first
     * advert and prefers its parent category name: an empty parent name with category name X gives
     * the title X.
     */
    private void showAdverts(HomeAdsModel model){

        if (model != null){
            if (model.getAdverts().size() > 0){

                if (getActivity() != null && isAdded()) {
                    AdvertListAdapter advertListAdapter = new AdvertListAdapter(model.getAdverts(), getActivity() ,getActivity());
                    binding.adsRecycler.setAdapter(advertListAdapter);

                    if (!model.getAdverts().get(0).getParent_category_name().isEmpty()) {
                        categoryName = model.getAdverts().get(0).getParent_category_name();
                        binding.categoryTitleText.setText(categoryName);
                    } else if (!model.getAdverts().get(0).getCategoryName().isEmpty()) {
                        categoryName = model.getAdverts().get(0).getCategoryName();
                        binding.categoryTitleText.setText(categoryName);
                    }

                    // The logo is replaced only when the first advert carries a non-empty one;
                    // otherwise the logo loaded from the arguments stays.
                    if (!model.getAdverts().get(0).getCategory_logo().isEmpty()) {
                        categoryLogo = model.getAdverts().get(0).getCategory_logo();
                        AppHelper.loadImage(binding.categoryLogoImage, R.drawable.jaffer, categoryLogo);
                    }
                }


                binding.adsRecycler.setNestedScrollingEnabled(false);
            }

        }
    }

    /**
     * isSwip true shows the swipe spinner and false shows the loading dialog; either way the error
     * text is hidden before the request.
     */
    private void loadAdverts(boolean isSwip) {

        if (isSwip){
            binding.errorMessageText.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(true);

        }else {
            showLoadingDialog();
            binding.errorMessageText.setVisibility(View.GONE);
        }

        String url = "adverts/\u0627\u0644\u0633\u0648\u062f\u0627\u0646/" + categorySlug;
        // Request code 1 is what both callbacks test for. The path is the localized base URL, a
        // fixed segment and the category slug, and this fragment receives the result.
        Connection.getInstance().get(1, null, AppHelper.getApiHeaders(getActivity()), getActivity(),
                AppConfig.getLocalizedBaseUrl(requireContext()) + url, this, false);
    }

    private void readArguments() {
        if (getArguments() != null) {
            categorySlug = getArguments().getString("selected_category_slug", "");
            categoryName = getArguments().getString("selected_category_name", "");
            categoryId = getArguments().getInt("selected_category_id", -1);
            categoryLogo = getArguments().getString("selected_category_logo","");
        }
    }

    private void dismissLoadingDialog() {
        // Skipped when the activity is gone or finishing, leaving the dialog as it is.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    private void setupViews() {
        // Header text, analytics, swipe refresh and the list layout are set up only while an
        // activity is attached; the two click listeners below are set either way.
        if (getActivity() != null) {
            binding.categoryNameText.setText(categoryName);
            binding.categoryTitleText.setText(categoryName);
            analytics = new EventTracker(getActivity());
            binding.swipeRefreshLayout.setOnRefreshListener(this::refreshAdverts);
            binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            binding.adsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

            AppHelper.loadImage(binding.categoryLogoImage, R.drawable.jaffer, categoryLogo);
        }

        binding.loadMoreAdsLayout.setOnClickListener(this::openNewSearch);

        binding.searchLayoutBinding.resetAutoCompleteButton.setOnClickListener(this::toggleFilters);

    }

    /**
     * Sends the category name, the slug only when non-empty, the text typed in the search box, and
     * the id; from_category and from_screen both carry the category name.
     */
    private void openAdvancedSearch(View view){

        analytics.logAdvancedSearch(categoryName);
        Intent intent = new Intent(getActivity(), AdvancedSearchActivity.class);
        intent.putExtra("cat_name" , categoryName);
        if (categorySlug != null && !categorySlug.isEmpty()) {
            intent.putExtra("catSlug", categorySlug);
        }
        intent.putExtra("what_search", binding.searchLayoutBinding.searchEditText.getText().toString());
        intent.putExtra("cat_id", categoryId);
        intent.putExtra("from_category", categoryName);
        intent.putExtra("from_screen", categoryName);

        startActivity(intent);
        analytics.logSearchOpenAdvancedWithSuffix("RealEstate Listing");
    }

    private void refreshAdverts(){
        loadAdverts(true);
    }

    private void openNewSearch(View view){
        Intent intent = new Intent(getActivity(), NewSearchActivity.class);
        intent.putExtra("category", categorySlug);
        intent.putExtra("cat_id", categoryId);
        startActivity(intent);
    }


    private void toggleFilters(View view){
        toggleCategoryPanel();
    }

    @Override
    public void onRequestFinished(int requestCode, RequestStatus requestStatus, int responseCode, String message) {

        // Returns before dismissing the dialog, so nothing is changed once getActivity() is null or isAdded() is
        // false.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        dismissLoadingDialog();

        // FAILED shows the apology toast, NO_CONNECTION and NO_INTERNET show the network toast,
        // and any other status shows no toast.
        switch (requestStatus) {
            case FAILED:
                ToastUtils.makeToast(getActivity(), getString(R.string.pologize), 0, true).show();
                break;
            case NO_CONNECTION:
            case NO_INTERNET:
                if (getActivity() != null && isAdded()) {
                    ToastUtils.makeToast(getActivity(), getString(R.string.ntproblem), 0, true).show();
                }

                break;
        }

        // For the adverts request the content is hidden, the error text is shown, and
        // HomeFragment2 is placed in home_fl whatever the status.
        if (requestCode == 1 && binding != null){
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.parentLayout.setVisibility(View.GONE);
            binding.errorMessageText.setVisibility(View.VISIBLE);
            AppHelper.showFragment(getActivity(), HomeFragment2.newInstance(),
                    R.id.home_fl, true);
        }
    }

    @Override
    public void onRequestSuccess(int requestCode, String[] headers, RequestStatus requestStatus, int responseCode, String message) {

        if (getActivity() == null || !isAdded()) {
            return;
        }

        if (requestCode == 1 && binding != null) {
            if (binding.swipeRefreshLayout.isRefreshing()){
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            // A status code of 200 in the parsed body shows the adverts; any other code shows the
            // error text without changing the list.
            HomeAdsModel model = Connection.getInstance().parseJsonToObject(message, HomeAdsModel.class);
            if (model.getStatus().getCode() == 200){
                showAdverts(model);
                binding.parentLayout.setVisibility(View.VISIBLE);
                binding.errorMessageText.setVisibility(View.GONE);
                // The dialog closes 500 ms later; dismissLoadingDialog rechecks the activity
                // because the fragment may have detached by then.
                new Handler(Looper.getMainLooper()).postDelayed(this::dismissLoadingDialog, 500);

            } else {
                dismissLoadingDialog();
                binding.errorMessageText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Creates the dialog once and reuses it; any exception from show is swallowed, leaving the
     * screen without a dialog.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null && getActivity() != null && isAdded()) {
            loadingDialog = new ActionHandler(getActivity()).createLoadingDialog();
        }
        try {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception ignored) {}
    }

}
