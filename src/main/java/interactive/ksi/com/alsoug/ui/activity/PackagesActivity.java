/*
 * Shows the user's purchased packages and opens a full-screen package purchase dialog that gets
 * its categories from the same response. onCreate checks the login first and returns when the
 * screen has started finishing; otherwise it fetches packages with caller id 0. onRequestSuccess
 * fills the list, the header count and the categories list. The categories list is created once in
 * onCreate and refilled in place by each response, so each new dialog is handed that same
 * instance.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.UserPackagesAdapter;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.new_packages.CategoriesWithPackage;
import interactive.ksi.com.alsoug.model.new_packages.UserPackages;
import interactive.ksi.com.alsoug.model.new_packages.UserPackagesResponse;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import java.util.ArrayList;
import java.util.List;

import app.ui.ToolbarActivity;

import app.category.PackageSelectFragment;

import app.databinding.PackagesBinding;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helper.ActionHandler;

public class PackagesActivity extends ToolbarActivity implements ResponseHandler{
    private PackagesBinding binding;
    private List<CategoriesWithPackage> categories;
    /**
     * Last created dialog fragment, checked so that a dialog still showing is not created again.
     */
    private DialogFragment buyPackageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PackagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        checkLogin();
        if (isFinishing()) return;
        setupToolbar("");
        loadUserPackages();
        binding.profilePopUp.headerTitle.setText(getString(R.string.featured_ads));
        // Assigned after the request is issued. The success handler refills this list.
        categories = new ArrayList<>();
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.profilePopUp.headerTitle.setOnClickListener(this::openMyPackages);
        binding.buyPackageBtn.setOnClickListener(this::onBuyClicked);
    }

    private void checkLogin() {
        // finish() does not stop onCreate; onCreate returns when this screen is finishing.
        if (getPreferences().getString("auth_token", "").isEmpty()) {
            final Intent loginIntent = new Intent(PackagesActivity.this, LoginActivity.class);
            loginIntent.putExtra("from", "my_packages");
            startActivity(loginIntent);
            finish();
        }
    }

    private void openMyPackages(final android.view.View view) {
        ActionHandler.showProfileSheet(PackagesActivity.this, "my_packages");
    }

    private void onBuyClicked(final android.view.View v) {
        showBuyDialog();
    }

    // Shows the package selection dialog full screen unless it is already showing.
    private void showBuyDialog() {
        final Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("buy_package_dialog");
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // An old fragment with the same tag is removed in the same transaction that adds the new
        // one.
        if (existingFragment != null) {
            transaction.remove(existingFragment);
        }
        transaction.addToBackStack("buy_package_dialog");
        // A new dialog is built when none exists, when it has no Dialog yet or when its Dialog is
        // not showing; while one is showing, nothing is committed.
        if (buyPackageDialog == null || buyPackageDialog.getDialog() == null || (buyPackageDialog.getDialog() != null && !buyPackageDialog.getDialog().isShowing())) {
            buyPackageDialog = new PackageSelectFragment();
            ((PackageSelectFragment)buyPackageDialog).setCategories(categories);
            transaction.add(buyPackageDialog, "buy_package_dialog");
            transaction.commit();
            // Runs the commit immediately so the fragment's Dialog exists and its window can be
            // resized below.
            getSupportFragmentManager().executePendingTransactions();
            if (buyPackageDialog.getDialog() != null) {
                final Dialog dialog = buyPackageDialog.getDialog();
                final int width = ViewGroup.LayoutParams.MATCH_PARENT;
                final int height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setLayout(width, height);
                // Window fills the screen in both directions with a transparent background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    private void showPackagesList(List<UserPackages> packages) {
        binding.packagesRecycler.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created for each response.
        UserPackagesAdapter packagesAdapter = new UserPackagesAdapter(this,packages);
        binding.packagesRecycler.setAdapter(packagesAdapter);
    }

    public void loadUserPackages() {
        final String endpoint = AppConfig.getLocalizedBaseUrl(PackagesActivity.this) + "wallet/user-packages";
        // Caller id 0 routes the response to the branch in onRequestSuccess.
        Connection.getInstance().get(0, null, AppHelper.getApiHeaders(this), this, endpoint, this, true);
    }

    @Override
    public void onRequestSuccess(final int callerId, final String[] extraData, final RequestStatus status, final int statusCode, final String message) {
        if (callerId == 0) {
            final UserPackagesResponse response = Connection.getInstance().parseJsonToObject(message, UserPackagesResponse.class);
            // The header count is the number of packages; an empty list swaps the recycler for the
            // no-packages view.
            binding.profilePopUp.headerCount.setText(String.valueOf(response.getPackages().size()));
            if (response.getPackages().isEmpty()) {
                binding.packagesRecycler.setVisibility(View.GONE);
                binding.noPackages.setVisibility(View.VISIBLE);
            } else {
                binding.packagesRecycler.setVisibility(View.VISIBLE);
                binding.noPackages.setVisibility(View.GONE);
                showPackagesList(response.getPackages());
            }
            // Categories are replaced only when the response carries them.
            if (response.getCategoriesWithPackages() != null) {
                categories.clear();
                categories.addAll(response.getCategoriesWithPackages());
            }
        }
    }

    @Override
    public void onRequestFinished(final int callerId, final RequestStatus status, final int statusCode, final String message) {

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 reloads whatever the result; 111 reloads only on
        // RESULT_OK. Example: 111 with a cancelled result does nothing.
        if (resultCode == RESULT_OK ? ((requestCode == 111) || (requestCode == 1001)) : (requestCode == 1001)) {
            loadUserPackages();
        }
    }
}
