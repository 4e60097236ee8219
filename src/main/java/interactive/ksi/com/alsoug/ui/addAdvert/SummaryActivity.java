/*
 * Displays a read-only preview of an advert and returns the user's choice to the caller. The
 * advert model and its custom-field answers arrive as parcelable extras. The model is turned into
 * JSON by Connection and parsed back, and its "data" object supplies the title, content, city,
 * announcer, prices, category type and image paths. Each custom-field answer becomes one inflated
 * row. Either button finishes the activity with RESULT_OK and an "action" extra of "edit" or
 * "summary".
 */
package interactive.ksi.com.alsoug.ui.addAdvert;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.adapters.ImageUrlAdapter;

import app.ui.ToolbarActivity;

import app.helpers.AppHelper;

import html.HtmlTextUtils;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.AdvertSummeryModel;
import interactive.ksi.com.alsoug.model.CustomFieldsModel;
import interactive.ksi.com.alsoug.model.DataBean;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;

import java.util.ArrayList;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class SummaryActivity extends ToolbarActivity implements View.OnClickListener {

    private CustomFieldsModel customFields;
    private LinearLayoutCompat customFieldsContainer;
    private MaterialTextView categoryNameView;
    private MaterialTextView fromPriceView;
    private MaterialTextView toPriceView;
    private MaterialTextView detailsView;
    private MaterialTextView locationView;
    private MaterialTextView toPriceLabel;
    private MaterialTextView fromPriceLabel;
    private MaterialTextView announcerView;
    private ViewPager2 imagePager;
    private DotsIndicator pagerIndicator;
    private View divider;
    private AdvertSummeryModel advertSummary;

    private void bindSummary(AdvertSummeryModel p) {
        // The model is serialized with the shared Connection helper and parsed again in
        // bindSummaryJson, so the keys read there are the JSON names that this serializer
        // produces.
        String jsonData = Connection.getInstance()
                .parseObjectToJson(p);
        bindSummaryJson(jsonData);
        // Formatting runs on whatever text the price views hold after binding, including when
        // binding stopped early on a JSON error.
        AppHelper.formatAmountText(fromPriceView);
        AppHelper.formatAmountText(toPriceView);
    }

    private void bindSummaryJson(String jsonValues) {
        try {
            // Build List Items
            JSONObject jsonObjectValues = new JSONObject(jsonValues);
            JSONObject jsonObjectValue = jsonObjectValues.getJSONObject("data");
            // Rows from an earlier bind are removed so that binding again does not duplicate them.
            if (customFieldsContainer.getChildCount() > 0) {
                customFieldsContainer.removeAllViews();
            }
            if (customFields != null && customFields.getData() != null && customFields.getData().size() > 0) {
                for (DataBean item : customFields.getData()) {
                    LayoutInflater inflater2 = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                    if (inflater2 != null) {
                        View itemView =
                                inflater2.inflate(R.layout.item_end_page_custom_fields, customFieldsContainer, false);
                        MaterialTextView title = itemView.findViewById(R.id.custom_fields_title);
                        MaterialTextView value = itemView.findViewById(R.id.custom_fields_value);
                        String txt = "";
                        StringBuilder strText = new StringBuilder();
                        // The row text depends on the field type: dropdowns show the selected
                        // option's text, checklists join every checked value each followed by a
                        // dash, and every other type shows the raw input. For example, checked
                        // values "A" and "B" give "A-B-". The display name is wrapped in bold tags
                        // and the whole string is rendered as HTML into the title view.
                        switch (item.getType()) {
                            default:
                                txt = "<b>" + item.getDisplay_name() + ": </b> " + item.getDataInput();
                                break;
                            case "dropdown":
                                txt = "<b>" + item.getDisplay_name() + ": </b> " + item.getTextSelected();
                                break;
                            case "checklist":
                                for (int i = 0; i < item.getCheckBoxValuesList().size(); i++) {
                                    strText.append(item.getCheckBoxValuesList().get(i)).append("-");
                                }
                                txt = "<b>" + item.getDisplay_name() + ": </b> " + strText;
                                break;
                        }
                        HtmlTextUtils.setHtmlText(title, txt);
                        customFieldsContainer.addView(itemView);
                    }
                }
            } else {
                // With no custom fields, the container and its divider are hidden rather than
                // shown empty.
                customFieldsContainer.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            /* Bind main values */
            String priceOneValue = jsonObjectValue.getString("ads_price");
            String priceTwoValue = jsonObjectValue.getString("ads_max_price");
            // A JSON null max price comes back from getString as the text "null", and together
            // with an empty string it means a single price. For example, ads_price "100" with
            // ads_max_price "250" shows a from/to range. With a null max price only 100 is shown,
            // and the "to" label and value are hidden.
            if (!priceTwoValue.equals("null") && priceTwoValue.length() != 0) {
                toPriceLabel.setVisibility(View.VISIBLE);
                toPriceView.setVisibility(View.VISIBLE);
                toPriceLabel.setText(getString(R.string.hint_filter_price_to));
                fromPriceLabel.setText(getString(R.string.hint_filter_price_from));
                fromPriceView.setText(priceOneValue);
                toPriceView.setText(priceTwoValue);
            } else {
                fromPriceView.setText(priceOneValue);
                toPriceLabel.setVisibility(View.GONE);
                toPriceView.setVisibility(View.GONE);
            }
            categoryNameView.setText(jsonObjectValue.getString("ads_title"));
            HtmlTextUtils.setHtmlText(detailsView, jsonObjectValue.getString("ads_content"));
            locationView.setText(jsonObjectValue.getString("city_name"));
            String categoryType = jsonObjectValue.getString("category_type");
            // Category type "3" hides every price view as well as the image pager and its dots.
            // The images step below runs afterwards and sets the pager's visibility again whenever
            // an "images" key is present.
            if (categoryType.equals("3")) {
                fromPriceView.setVisibility(View.GONE);
                fromPriceLabel.setVisibility(View.GONE);
                toPriceView.setVisibility(View.GONE);
                toPriceLabel.setVisibility(View.GONE);
                imagePager.setVisibility(View.GONE);
                pagerIndicator.setVisibility(View.GONE);
            } else {
                imagePager.setVisibility(View.VISIBLE);
                pagerIndicator.setVisibility(View.VISIBLE);
            }
            announcerView.setText(jsonObjectValue.getString("name_of_announcer"));
            ArrayList<String> images = new ArrayList<>();
            // Without an "images" key, the pager keeps the visibility chosen above. An empty array
            // hides the pager and indicator. Otherwise each element's "path" is collected in order
            // and passed to the pager adapter together with the base price.
            if (jsonObjectValue.has("images")) {
                JSONArray jsonObjectValues2 = jsonObjectValue.getJSONArray("images");
                int arrayLength = jsonObjectValues2.length();
                if (arrayLength == 0) {
                    imagePager.setVisibility(View.GONE);
                    pagerIndicator.setVisibility(View.GONE);
                } else {
                    imagePager.setVisibility(View.VISIBLE);
                    pagerIndicator.setVisibility(View.VISIBLE);
                    for (int x = 0; x < arrayLength; x++) {
                        JSONObject entryImage = jsonObjectValues2.getJSONObject(x);
                        images.add(entryImage.getString("path"));
                    }
                    ImageUrlAdapter mImageUrlAdapter = new ImageUrlAdapter(images, priceOneValue);
                    imagePager.setAdapter(mImageUrlAdapter);
                    pagerIndicator.setViewPager2(imagePager);
                }
            }
        } catch (Exception e) {
            // Any JSON error, such as a missing key, is only logged. Binding stops at that point,
            // and the views already set keep their values.
            Logger.logError(e);
        }
    }

    private void findViews() {
        categoryNameView = findViewById(R.id.end_page_category_name_tv);
        fromPriceView = findViewById(R.id.end_page_sallary);
        toPriceView = findViewById(R.id.to_end_page_sallary);
        detailsView = findViewById(R.id.end_page_advert_details);
        locationView = findViewById(R.id.end_page_advert_location);
        customFieldsContainer = findViewById(R.id.linearLayoutTestCustomForm);
        divider = findViewById(R.id.divider);

        toPriceLabel = findViewById(R.id.to_sallary_label);
        fromPriceLabel = findViewById(R.id.from_price_label);
        imagePager = findViewById(R.id.end_page_advert_view_pager);
        pagerIndicator = findViewById(R.id.end_page_view_pager_indicator);
        announcerView = findViewById(R.id.end_page_advertiser_tv);
        MaterialTextView commentsNum = findViewById(R.id.end_page_comments_num);
        MaterialTextView showsNum = findViewById(R.id.end_page_shows_num);
        // The comment and view counts are fixed at zero; nothing in this class updates them.
        commentsNum.setText(getString(R.string.end_page_comments_label) + " 0");
        showsNum.setText(getString(R.string.end_page_views_label) + " 0");

        findViewById(R.id.publish_advert_review_bt).setOnClickListener(this);
        findViewById(R.id.publish_advert_summary_bt).setOnClickListener(this);
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // Each extra replaces its field only when present, so a missing extra leaves that
            // field null.
            if (getIntent().getParcelableExtra("advert_summary") != null) {
                advertSummary = getIntent().getParcelableExtra("advert_summary");
            }
            if (getIntent().getParcelableExtra("custom_field_map") != null) {
                customFields = getIntent().getParcelableExtra("custom_field_map");
            }
            // Binding runs once per onCreate, right after the extras are read.
            bindSummary(advertSummary);
        }

    }

    @Override
    public void onClick(View v) {
        Intent data;
        String action;
        if (v.getId() == R.id.publish_advert_review_bt) {
            data = new Intent();
            // The action extra is added after this call, on the same Intent object, before finish
            // hands the result back to the caller.
            setResult(Activity.RESULT_OK, data);
            action = "edit";
        } else {
            data = new Intent();
            setResult(Activity.RESULT_OK, data);
            action = "summary";
        }
        data.putExtra("action", action);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_advert);
        setupToolbar("");
        // Must precede readIntentExtras, because binding writes straight into the views looked up
        // here.
        findViews();
        readIntentExtras();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
