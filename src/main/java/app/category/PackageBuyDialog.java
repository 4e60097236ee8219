/*
 * Shows a purchase dialog for an ad. onCreateView reads the category_id and ad_id arguments,
 * stores the ad id and requests the category's base price. onRequestSuccess passes the parsed
 * price to bindPrice, which wires the arrows and the quantity field so the shown total stays
 * quantity times that price. The buy button then opens WebViewActivity with a payment URL built
 * from the user id, the stored ad id and the quantity text, and dismisses. adId and quantity are
 * static, so every instance of this dialog shares them.
 */
package app.category;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.new_packages.BasePriceResponse;
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import app.databinding.DialogFeatureAdBinding;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.CategoryPriceUrl;
import app.helpers.KeyboardHelper;
import app.helpers.PrefsHelper;

public class PackageBuyDialog extends DialogFragment implements ResponseHandler {

    /**
     * Static, so it is shared by all instances. It is set in onCreateView and read by onBuyClick.
     */
    private static String adId;
    /**
     * Static running quantity. bindPrice seeds it from the daysCount text, and the arrows and the
     * text watcher keep it in step.
     */
    private static int quantity;

    private DialogFeatureAdBinding binding;


    public PackageBuyDialog() {
    }


    /**
     * Adds one and redraws both the total and the field. Setting daysCount also fires the watcher
     * from bindPrice, which re-parses the same value. Example: quantity 2 at price 2.5 becomes 3
     * and shows 7.5.
     */
    private void onQuantityIncrease(float price, View v) {
        PackageBuyDialog.quantity += 1;
        binding.priceCostTv.setText(getString(R.string.bind_sdg_currency, String.valueOf(PackageBuyDialog.quantity * price)));
        binding.daysCount.setText(String.valueOf(PackageBuyDialog.quantity));
    }

    private void onQuantityDecrease(float price, View v) {
        // The floor is 1: at quantity 1 the down arrow does nothing, matching the watcher that
        // rewrites empty or "0" text to 1.
        if (PackageBuyDialog.quantity > 1) {
            PackageBuyDialog.quantity -= 1;
            binding.priceCostTv.setText(getString(R.string.bind_sdg_currency, String.valueOf(PackageBuyDialog.quantity * price)));
            binding.daysCount.setText(String.valueOf(PackageBuyDialog.quantity));
        }
    }

    private void onQuantityFocusChanged(View v, boolean hasFocus) {
        // Only losing focus hides the keyboard; gaining focus leaves it as it is.
        if (getActivity() != null && !hasFocus) KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onBuyClick(View v) {
        openPurchaseWebView(PackageBuyDialog.adId);
    }

    /**
     * The days value sent comes from the daysCount text, not the quantity field. Nothing happens
     * while getActivity() is null.
     */
    private void openPurchaseWebView(String adId) {
        if (getActivity() != null) {

            String userId = PrefsHelper.Companion.getInstance(getActivity()).getValue("user_id", "");

            Intent it = new Intent(getActivity(), WebViewActivity.class);
            it.putExtra("url", AppHelper.buildPaymentMethodsUrl(requireContext(), userId, adId, binding.daysCount.getText().toString()));
            it.putExtra("from", getResources().getString(R.string.buy_package));
            getActivity().startActivity(it);
            // Dismissing right after starting the web view closes the dialog, which also pops its
            // back-stack entry through onDismiss.
            dismiss();

        }
    }


    private void bindPrice(float price) {

        // Shows the price for one unit before any change. The arrow listeners and the watcher
        // below exist only after a price response, so until then the controls do nothing.
        binding.priceCostTv.setText(getString(R.string.bind_sdg_currency, String.valueOf(price)));
        binding.daysCount.setEnabled(true);

        // Requires daysCount to already hold an integer from the layout, since parseInt throws
        // otherwise.
        PackageBuyDialog.quantity = Integer.parseInt(binding.daysCount.getText().toString());

        binding.upArrow.setOnClickListener(v -> onQuantityIncrease(price, v));


        binding.downArrow.setOnClickListener(v -> onQuantityDecrease(price, v));

        binding.daysCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Never allow an empty or zero quantity
                if (charSequence.toString().isEmpty() || charSequence.toString().equals("0")) {
                    // setText re-enters this watcher, so the nested call parses "1" and the outer
                    // call then re-reads the same text.
                    binding.daysCount.setText("1");
                }

                PackageBuyDialog.quantity = Integer.parseInt(binding.daysCount.getText().toString());
                // Example: typing 4 with price 2.5 sets quantity to 4 and shows 10.0.
                binding.priceCostTv.setText(getString(R.string.bind_sdg_currency, String.valueOf(PackageBuyDialog.quantity * price)));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.daysCount.setOnFocusChangeListener(this::onQuantityFocusChanged);
    }

    private void loadBasePrice(String categoryId) {
        String url = AppConfig.baseUrl(requireContext()) + CategoryPriceUrl.categoryPriceUrl(categoryId);
        // Request code 1 is the code onRequestSuccess checks, and this dialog is the response
        // handler.
        Connection.getInstance().get(1, null,
                AppHelper.getApiHeaders(getActivity()), getActivity(), url, this, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFeatureAdBinding.inflate(getLayoutInflater());

        if (getArguments() != null) {
            // Without a category_id no price is requested, so bindPrice never runs and adId keeps
            // its previous static value.
            if (getArguments().getString("category_id") != null) {
                String categoryId = getArguments().getString("category_id");

                PackageBuyDialog.adId = getArguments().getString("ad_id");

                loadBasePrice(categoryId);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.arrowsContainer.setVisibility(View.VISIBLE);

        binding.closeBtn.setOnClickListener(this::onCloseClick);

        //featureAdBt onclick should go to payment
        binding.makeAdvertFeatureBt.setOnClickListener(this::onBuyClick);


    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        if (getActivity() != null) {
            // Pops the "feature_ad_dialog" back-stack entry and everything above it, then forwards
            // the dismiss to the host if it implements OnDismissListener.
            getActivity().getSupportFragmentManager().popBackStack("feature_ad_dialog",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if (getActivity() instanceof DialogInterface.OnDismissListener)
                ((DialogInterface.OnDismissListener) getActivity())
                        .onDismiss(dialog);
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onRequestFinished(int reqCode, RequestStatus reqStatus, int httpCode, String errorMsg) {

    }

    @Override
    public void onRequestSuccess(int reqCode, String[] cookies, RequestStatus reqStatus, int httpCode, String response) {
        // isAdded() drops a response that arrives after the dialog is removed, because bindPrice
        // uses the binding, which onDestroyView sets to null, and getString.
        if (reqCode == 1 && getActivity() != null && isAdded()) {

            BasePriceResponse data = Connection.getInstance().parseJsonToObject(response, BasePriceResponse.class);

            if (data != null && data.getBasePrice() != null) {
                bindPrice(data.getBasePrice().getTotal_price() == 0.0 ? 0.0F : data.getBasePrice().getTotal_price());
            }
        }
    }


}
