/*
 * Lets the user pick a price range and a sort order and returns them to the caller as intent
 * extras, keeping the choices in SessionPrefs so the screen reopens with them. onCreate restores
 * the saved range and order, then attaches the radio listener, a PriceTextWatcher on each field
 * and the toolbar buttons. Clear resets the fields and saved values, while apply validates the
 * range in applyFilters and finishes with RESULT_OK. The sort order is saved as soon as a radio
 * button changes; prices are saved only on apply or clear.
 */
package interactive.ksi.com.alsoug.view.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import java.math.BigDecimal;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import app.databinding.ActivityFilterByPriceBinding;
import app.helpers.AppHelper;
import app.helpers.KeyboardHelper;
import app.helpers.PrefsHelper.SessionPrefs;
import logging.Logger;
import app.ui.ToolbarActivity;

import interactive.ksi.com.alsoug.R;

public class FilterByPrice extends ToolbarActivity {
    private ActivityFilterByPriceBinding binding;
    /**
     * One of latest, low or high; sent back as the order extra and mirrored in the orderFilter
     * pref.
     */
    private String order = "latest";

    private void bindListeners() {
        binding.toolbarOrderNowBinding.clearButton.setOnClickListener(this::onClearClick);
        binding.toolbarOrderNowBinding.applyButton.setOnClickListener(this::onApplyClick);
        binding.toolbarOrderNowBinding.applyButton.setOnClickListener(this::onApplyPriceClick);
    }

    private void onClearClick(View view) {
        clearFilters();
    }

    private void onApplyClick(View view) {
        applyFilters();
    }

    private void onApplyPriceClick(View view) {
        applyFilters();

    }

    private void onBackClick(View view) {

        onBackPressed();

    }

    /**
     * Maps the checked radio id to an order keyword and saves it at once; an unknown id returns
     * before saving and leaves order as it was.
     */
    private void onOrderChanged(RadioGroup radioGroup, int i) {


        switch (i) {
            case R.id.radioLatest:
                order = "latest";
                break;
            case R.id.radioLow:
                order = "low";
                break;
            case R.id.radioHigh:
                order = "high";

                break;
            default:
                return;
        }
        SessionPrefs.Companion.getInstance(getApplicationContext()).putString("orderFilter", order);
    }

    /**
     * Resets both fields and the saved range, and sets the saved order to latest; the order field
     * and the checked radio button stay as they are until the screen reopens.
     */
    public void clearFilters() {
        binding.contentBinding.priceFromInput.setText("");
        binding.contentBinding.priceToInput.setText("");

        SessionPrefs.Companion.getInstance(getApplicationContext()).putString("pricefrom", "");
        SessionPrefs.Companion.getInstance(getApplicationContext()).putString("priceto", "");
        SessionPrefs.Companion.getInstance(getApplicationContext()).putString("orderFilter", "latest");
        binding.contentBinding.priceFromLayout.setErrorEnabled(false);

    }

    /**
     * Commas added by the formatter are stripped before parsing, so "1,500" becomes "1500". Only
     * when both bounds are filled is the range checked and sent; params then reads like
     * price_from=500&price_to=1500, and otherwise it stays empty.
     */
    public void applyFilters() {
        String params = "";
        String pricefrom = binding.contentBinding.priceFromInput.getText().toString().replace(",", "");
        String priceTo = binding.contentBinding.priceToInput.getText().toString().replace(",", "");

        if (!binding.contentBinding.priceToInput.getText().toString().isEmpty() && !binding.contentBinding.priceFromInput.getText().toString().isEmpty()) {

            // BigDecimal compares the values exactly, so equal bounds pass, while from 500 and to
            // 200 puts the error on the from field and keeps the screen open.
            if (new BigDecimal(priceTo).compareTo(new BigDecimal(pricefrom)) < 0) {
                binding.contentBinding.priceFromLayout.setError(getString(R.string.err_msg_price_validation));
                binding.contentBinding.priceFromInput.requestFocus();
                return;
            }

            SessionPrefs.Companion.getInstance(getApplicationContext()).putString("pricefrom", pricefrom);
            SessionPrefs.Companion.getInstance(getApplicationContext()).putString("priceto", priceTo);
            params = "price_from=" + pricefrom + "&price_to=" + priceTo;

        } else if (binding.contentBinding.priceToInput.getText().toString().isEmpty()) {
            SessionPrefs.Companion.getInstance(getApplicationContext()).putString("priceto", "");

        }
        if (binding.contentBinding.priceFromInput.getText().toString().isEmpty()) {
            SessionPrefs.Companion.getInstance(getApplicationContext()).putString("pricefrom", "");

        }

        Intent intent = new Intent();
        intent.putExtra("price", params);
        intent.putExtra("order", order);
        // The keyboard is hidden before the result is set and the screen closes.
        KeyboardHelper.INSTANCE.hideKeyboard(this);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilterByPriceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_start, null);
        upArrow.setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setTitle(getString(R.string.title_activity_filter_by_price));
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // Registered before the saved order is restored below, so check() fires onOrderChanged and
        // sets order to match.
        binding.contentBinding.radioGroup.setOnCheckedChangeListener(this::onOrderChanged);

        String pricefrom = SessionPrefs.Companion.getInstance(getApplicationContext().getApplicationContext()).getString("pricefrom", "");
        String priceTo = SessionPrefs.Companion.getInstance(getApplicationContext()).getString("priceto", "");
        binding.contentBinding.priceFromInput.setText(pricefrom);
        binding.contentBinding.priceToInput.setText(priceTo);
        String ord = SessionPrefs.Companion.getInstance(getApplicationContext()).getString("orderFilter", "latest");
        // A saved value other than high or low checks nothing here, leaving the layout's default
        // and order at latest.
        if (ord.equals("high")) {
            binding.contentBinding.radioGroup.check(R.id.radioHigh);

        } else if (ord.equals("low")) {
            binding.contentBinding.radioGroup.check(R.id.radioLow);
        }
        // The watchers are added after the saved values are set, so restoring them does not run
        // the formatting.
        binding.contentBinding.priceToInput.addTextChangedListener(new PriceTextWatcher(binding.contentBinding.priceToInput));
        binding.contentBinding.priceFromInput.addTextChangedListener(new PriceTextWatcher(binding.contentBinding.priceFromInput));
        bindListeners();
    }

    // Formats the watched price field and clears the validation error while typing.
    private class PriceTextWatcher implements TextWatcher {
        /**
         * The field this instance watches; its id picks the branch in each callback.
         */
        private final View watchedView;

        private PriceTextWatcher(View watchedView) {
            this.watchedView = watchedView;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Both fields clear the error on the from layout, because applyFilters only ever sets
            // the error there.
            switch (watchedView.getId()) {
                case R.id.edtPriceFrom:
                case R.id.edtPriceTo:
                    binding.contentBinding.priceFromLayout.setErrorEnabled(false);
                    break;
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
            EditText targetEditText;
            switch (watchedView.getId()) {
                case R.id.edtPriceFrom:
                    targetEditText = binding.contentBinding.priceFromInput;
                    break;
                case R.id.edtPriceTo:
                    Logger.logDebug("changed");
                    targetEditText = binding.contentBinding.priceToInput;
                    break;
                // Any other id returns before formatting.
                default:
                    return;
            }
            AppHelper.formatAmountInput(targetEditText, this);
        }

    }
}
