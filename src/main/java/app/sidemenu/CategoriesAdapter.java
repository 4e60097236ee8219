/*
 * Builds the app's side navigation drawer as a RecyclerView adapter with exactly one row: the
 * inflated side menu. Binding fills that row with the login or user-name area, language and
 * lite/normal mode toggles, the app version, the profile image and a nested list of categories
 * with their sub-categories. The categories are inflated by hand into a container on each bind.
 * Clicks either swap fragments in the activity's home_fl container or start activities (search,
 * login, profile, web pages, social apps, the store). Most actions log analytics through
 * EventTracker and then close the drawer on the hosting MainActivity.
 */
package app.sidemenu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;
import interactive.ksi.com.alsoug.ui.activity.NewSearchActivity;
import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity;
import interactive.ksi.com.alsoug.view.activity.MainActivity;
import interactive.ksi.com.alsoug.view.activity.Profile;
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity;

import java.util.List;
import java.util.Locale;

import app.category.CategoryAdsFragment;
import app.cars.CarsListingFragment;
import app.cars.EmployeeListingFragment;
import app.cars.RealEstateListingsFragment;
import app.cars.SaydtyListingsFragment;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helper.ActionHandler;
import app.helpers.PrefsHelper;
import app.analytics.EventTracker;
import app.dialogs.AlertDialogBuilder;
import logging.Logger;
import preferences.AppPreferences;

/**
 * Adapter whose single item is the entire menu, so each bind redraws every section and rebuilds
 * the category rows. The outer MainActivity instance is shared with the inner view holder and
 * supplies resources, preferences, the fragment manager and drawerLayout.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.MenuViewHolder> {

    /**
     * Shows the phone-activation dialog when a logged-in user whose stored "verified" flag is not
     * "true" taps add advert, add CV or online payment.
     */
    private final ActionHandler userVerifier;
    /**
     * Records search triggers and clicks on menu categories and actions, keyed by the toString of
     * the fragment currently shown in home_fl.
     */
    private final EventTracker analyticsTracker;
    private final MainActivity activity;
    private final List<CategoriesModel.CategoriesData> categories;
    /**
     * Only a starting value: onBindViewHolder replaces it with the "profile_image" session
     * preference on every bind before loading the image.
     */
    private String profileImageUrl;
    /**
     * Read only once, in the view holder constructor, to choose the label of the add-CV button; it
     * is expected to hold an integer percentage or be null/empty.
     */
    private final String cvScore;

    /**
     * Keeps the given category list as the data source for bindCategories; a null list hides the
     * whole featured-categories container.
     */
    public CategoriesAdapter(MainActivity activity, List<CategoriesModel.CategoriesData> categories,
                             String profileImageUrl, String cvScore) {
        this.activity = activity;
        this.categories = categories;
        this.profileImageUrl = profileImageUrl;
        this.cvScore = cvScore;
        // Both helpers are built from the activity, so they live as long as this adapter.
        userVerifier = new ActionHandler(activity);
        analyticsTracker = new EventTracker(activity);
    }

    /**
     * Sets the arrow on a category title from the stored "language_key" preference rather than the
     * system locale. Arabic ("ar", also the default when the key is missing) puts ic_arrow_start
     * in the left slot; any other value puts ic_arrow_end in the right slot.
     */
    private void setArrowIcon(MaterialTextView button, int position) {
        SharedPreferences shared = AppPreferences.getPreferences(activity.getApplicationContext());
        // "ar" is the fallback, so a fresh install with no saved language shows the Arabic-style
        // arrow.
        String language = shared.getString("language_key", "ar");
        if (language.equals("ar")) {
            Drawable arrow = ContextCompat.getDrawable(activity,
                    R.drawable.ic_arrow_start);
            /*
             * setting the tint color to ARGB integer value
             */
            if (arrow != null) {
                arrow.setTint(activity.getResources().getColor(R.color.color_light_gray));
                // setCompoundDrawables draws a drawable using its own bounds, so without this
                // 30x30 box the arrow would have empty bounds and not appear.
                arrow.setBounds(0, 0, 30, 30);
            }
            // The null checks above only guard tinting; if the drawable were null the compound
            // slot is simply cleared.
            button.setCompoundDrawables(arrow, null, null, null);
        } else {
            Drawable endArrow = ContextCompat.getDrawable(activity, R.drawable.ic_arrow_end);
            if (endArrow != null) {
                endArrow.setTint(activity.getResources().getColor(R.color.color_light_gray));
                endArrow.setBounds(0, 0, 30, 30);
            }
            button.setCompoundDrawables(null, null, endArrow, null);
        }
    }

    /**
     * Sets arrows on the seven static quick-link texts, choosing the side from the device's
     * default Locale, unlike setArrowIcon, which reads the saved preference. One tinted drawable
     * is loaded per call and handed to all seven views.
     */
    private void setArrowIcons(MenuViewHolder holder) {
        // Only an English default locale uses the end arrow on the right; every other language
        // gets the start arrow on the left.
        if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            Drawable arrow = ContextCompat.getDrawable(activity, R.drawable.ic_arrow_end);
            /*
            setting the tint color to ARGB integer value
             */
            if (arrow != null) {
                arrow.setTint(activity.getResources().getColor(R.color.color_light_gray));
                arrow.setBounds(0, 0, 30, 30);
            }
            // Positional order is left, top, right, bottom, so the arrow here sits on the right.
            holder.shareAppText.setCompoundDrawables(null, null, arrow, null);
            holder.rateAppText.setCompoundDrawables(null, null, arrow, null);
            holder.callUsText.setCompoundDrawables(null, null, arrow, null);
            holder.termsUseText.setCompoundDrawables(null, null, arrow, null);
            holder.privacyText.setCompoundDrawables(null, null, arrow, null);
            holder.helpText.setCompoundDrawables(null, null, arrow, null);
            holder.aboutUsText.setCompoundDrawables(null, null, arrow, null);
        } else {
            Drawable arrow = ContextCompat.getDrawable(activity, R.drawable.ic_arrow_start);
            /**
             * setting the tint color to ARGB integer value
             */
            if (arrow != null) {
                arrow.setTint(activity.getResources().getColor(R.color.color_light_gray));
                arrow.setBounds(0, 0, 30, 30);
            }
            holder.shareAppText.setCompoundDrawables(arrow, null, null, null);
            holder.rateAppText.setCompoundDrawables(arrow, null, null, null);
            holder.callUsText.setCompoundDrawables(arrow, null, null, null);
            holder.termsUseText.setCompoundDrawables(arrow, null, null, null);
            holder.privacyText.setCompoundDrawables(arrow, null, null, null);
            holder.helpText.setCompoundDrawables(arrow, null, null, null);
            holder.aboutUsText.setCompoundDrawables(arrow, null, null, null);
        }
    }

    /**
     * Rebuilds the featured-categories block from the categories list. Each category inflates one
     * item_side_menu_feature_ads row holding an image, a title with an arrow and an inner list;
     * each child of that category inflates an item_sub_categories row into the inner list. Parent
     * rows open a listing screen through openCategory, and child rows run a search through
     * openSubCategory.
     */
    private void bindCategories(MenuViewHolder holder) {
        if (categories != null) {
            // Clearing first matters because the views are added by hand; without it each rebind
            // would append a second copy of every category.
            holder.featureAdsLayout.removeAllViews();

            // An empty, non-null list leaves the container visible but with no rows.
            if (categories.size() > 0) {

                for (int x = 0; x < categories.size(); x++) {
                    CategoriesModel.CategoriesData data = categories.get(x);
                    @SuppressLint("InflateParams")
                    View advertView = null;
                    LayoutInflater vi = (LayoutInflater) activity
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    if (vi != null) {
                        // Inflated with a null parent, so layout params from the row's root are
                        // not applied until addView places it in featureAdsLayout.
                        advertView = vi.inflate(R.layout.item_side_menu_feature_ads, null);

                        ShapeableImageView categoryImage = advertView.findViewById(R.id.feature_iv);
                        MaterialTextView categoryName = advertView.findViewById(R.id.feature_title_tv);

                        ConstraintLayout categoryLayout = advertView.findViewById(R.id.feature_cl);

                        // The arrow is set even when the data element is null, so a null entry
                        // still produces a blank row with an arrow but no click handler.
                        setArrowIcon(categoryName, x);

                        // Null entries skip the title, image and sub-category rows; the parent
                        // click listener below is also skipped for them.
                        if (data != null) {
                            String categoryLink = data.getCategory_slug();

                            categoryName.setText(data.getCategory_name());
                            categoryName.setTextColor(activity.getResources().getColor(R.color.color_green));
                            // Loads the category image from its path, with the place-holder
                            // drawable used as the fallback.
                            AppHelper.loadImage(categoryImage, R.drawable.alsoug_place_holder, data.getImage_path());

                            LinearLayoutCompat categoriesListing = advertView.findViewById(R.id.categories_listing);

                            // getChilds() is expected to be non-null here; every child produces
                            // one clickable sub-row in the same order as the list.
                            for (int i = 0; i < data.getChilds().size(); i++) {
                                @SuppressLint("InflateParams")

                                LayoutInflater inflater = (LayoutInflater) activity
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                if (inflater != null) {
                                    // Each sub-row is inflated with the outer inflater vi; the
                                    // local named categories shadows the adapter field only inside
                                    // this block.
                                    View categories = vi.inflate(R.layout.item_sub_categories, null);

                                    MaterialTextView subCategoryName = categories.findViewById(R.id.adapter_sub_category_name);

                                    AppCompatImageView selectedIcon = categories.findViewById(R.id.select_category_iv);

                                    ConstraintLayout categoryRowLayout = categories.findViewById(R.id.sub_category_row_cl);

                                    subCategoryName.setText(data.getChilds().get(i).getCategory_name());

                                    // The sub-row arrow follows the saved "language_key" (default
                                    // "ar"), matching the parent-row arrow set by setArrowIcon.
                                    SharedPreferences shared = AppPreferences.getPreferences(activity.getApplicationContext());
                                    String language = shared.getString("language_key", "ar");

                                    if (language.equals("ar")) {
                                        selectedIcon.setImageDrawable(ContextCompat.getDrawable(activity,
                                                R.drawable.ic_arrow_start));
                                    } else {
                                        selectedIcon.setImageDrawable(ContextCompat.getDrawable(activity,
                                                R.drawable.ic_arrow_end));

                                    }

                                    // Effectively-final copies are needed because the lambda below
                                    // runs later on click and must capture this iteration's index,
                                    // parent and slug rather than the loop variables.
                                    final int categoryIndex = i;
                                    final CategoriesModel.CategoriesData category = data;
                                    final String masterCategoryLink = categoryLink;

                                    // The click passes both title views so openSubCategory can
                                    // store their displayed text, not the model names, as search
                                    // labels.
                                    categoryRowLayout.setOnClickListener(v -> openSubCategory(category, categoryIndex,
                                            masterCategoryLink, categoryName, subCategoryName, v));

                                    // Sub-rows are attached to the parent row's inner list; the
                                    // parent row itself is added to the drawer only after all of
                                    // its children.
                                    categoriesListing.addView(categories);
                                }
                            }
                        }

                        // Re-reads the same element as data, so the null check below mirrors the
                        // earlier one and null entries get no click handler.
                        final CategoriesModel.CategoriesData category = categories.get(x);
                        if (category != null) {
                            categoryLayout.setOnClickListener(v -> openCategory(category, v));
                        }

                        // Rows are appended in list order, so the drawer shows categories in the
                        // order the list supplies them.
                        holder.featureAdsLayout.addView(advertView);
                    }
                }
            }
        } else
            holder.featureAdsLayout.setVisibility(View.GONE);
    }

    /**
     * Method is used to start search with specific criteria
     */
    private void openSearch(String category, String city, String q, String area, String subCategory, String price, String parentCategoryId, String parentCategoryName) {
        // Extras use the key names NewSearchActivity reads; empty strings mean "no filter" for the
        // criteria the caller leaves blank.
        Intent intent = new Intent(activity, NewSearchActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("city", city);
        intent.putExtra("search_word", q);
        intent.putExtra("area", area);
        intent.putExtra("sub_category", subCategory);
        intent.putExtra("price", price);
        intent.putExtra("alarm_cat_id", parentCategoryId);
        intent.putExtra("alarm_cat_name", parentCategoryName);
        // Started for a result with request code 1800, so the outcome reaches MainActivity's
        // onActivityResult rather than this adapter.
        activity.startActivityForResult(intent, 1800);

        // Analytics is logged after the activity is launched, with "Home Page" as the fixed source
        // screen.
        analyticsTracker.logSearchTrigger("Home Page", category, city, area);
    }

    /**
     * Builds slug paths for a tapped sub-category and starts a search. For parent slug "cars" and
     * child slug "used" the search gets category "/cars" and sub_category "/used"; an empty child
     * slug leaves sub_category as "" instead of a lone "/".
     */
    private void openSubCategory(CategoriesModel.CategoriesData category, int categoryIndex,
                                 String categoryLink, MaterialTextView categoryName,
                                 MaterialTextView subCategoryName, View v) {
        // categoryIndex is the child's position captured when its row was built, so it must still
        // be valid in the current child list.
        String subCategoryLink = category.getChilds().get(categoryIndex).getCategory_slug();
        int parentId = category.getChilds().get(categoryIndex).getId();

        // The parent slug is always prefixed, even if it is empty or null, in which case the path
        // becomes "/" or "/null".
        String categoryPath = "/" + categoryLink;

        String subCategory = "";
        if (!subCategoryLink.isEmpty()) {
            subCategory = "/" + subCategoryLink;
        }

        // The child's id is sent as the parent-category id extra, turned into a string by
        // concatenation (for example id 12 becomes "12").
        String categoryId = parentId + "";

        // Stores the visible parent and child titles in session prefs under the search keys, so
        // the search screen can read the names that were tapped.
        PrefsHelper.SessionPrefs.getInstance(activity).putString("cat_name_search", categoryName.getText().toString());
        PrefsHelper.SessionPrefs.getInstance(activity).putString("sub_cat_name_search", subCategoryName.getText().toString());

        // Only the category path, sub-category and id are filled; city, keyword, area, price and
        // parent name are passed as empty strings.
        openSearch(categoryPath, "", "", "", subCategory, "", categoryId, "");
        // The drawer is closed after the search activity is started.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Chooses the screen for a tapped top-level category by its display name. The four named
     * categories (each matched by its Arabic or English name) map to their own listing fragments
     * and are shown only if that fragment type is not already in home_fl. Any other name always
     * opens a fresh CategoryAdsFragment with the category's logo, slug, name and id as arguments.
     */
    private void openCategory(CategoriesModel.CategoriesData category, View v) {
        // The current fragment is read before any switch, so analytics records the screen the user
        // came from.
        Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.home_fl);
        String screenName = "";

        // Matching uses exact strings, so a name with different spelling, spacing or case falls to
        // the default branch.
        switch (category.getCategory_name()) {
            case "عقارات":
            case "Real Estate":
                // Skipping the transaction when the fragment type is already shown avoids stacking
                // a duplicate screen on the back stack.
                if (!(currentFragment instanceof RealEstateListingsFragment))
                    AppHelper.showFragment(activity, RealEstateListingsFragment.newInstance(), R.id.home_fl, true);

                // Close the navigation drawer
                activity.drawerLayout.closeDrawer(GravityCompat.START);

                // Tracking Category Action
                if (currentFragment != null) {
                    // Analytics is logged only when home_fl held a fragment; with an empty
                    // container the navigation still happens but no event is sent.
                    screenName = currentFragment.toString();
                    analyticsTracker.logMenuClickCategory(screenName, category.getId() + "");
                }

                break;
            case "السيارات":
            case "Cars":
                if (!(currentFragment instanceof CarsListingFragment))
                    AppHelper.showFragment(activity, CarsListingFragment.newInstance(), R.id.home_fl, true);

                // Close the navigation drawer
                activity.drawerLayout.closeDrawer(GravityCompat.START);

                // Tracking Category Action
                if (currentFragment != null) {
                    screenName = currentFragment.toString();
                    analyticsTracker.logMenuClickCategory(screenName, category.getId() + "");
                }

                break;
            case "وظائف":
            case "Jobs":
                if (!(currentFragment instanceof EmployeeListingFragment))
                    AppHelper.showFragment(activity, EmployeeListingFragment.newInstance(), R.id.home_fl, true);

                // Close the navigation drawer
                activity.drawerLayout.closeDrawer(GravityCompat.START);

                // Tracking Category Action
                if (currentFragment != null) {
                    screenName = currentFragment.toString();
                    analyticsTracker.logMenuClickCategory(screenName, category.getId() + "");
                }
                break;

            case "سيدتي":
            case "Womens' World":
                if (!(currentFragment instanceof SaydtyListingsFragment))
                    AppHelper.showFragment(activity, SaydtyListingsFragment.newInstance(), R.id.home_fl, true);

                // Close the navigation drawer
                activity.drawerLayout.closeDrawer(GravityCompat.START);

                // Tracking Category Action
                if (currentFragment != null) {
                    screenName = currentFragment.toString();
                    analyticsTracker.logMenuClickCategory(screenName, category.getId() + "");
                }
                break;
            // Unlike the named cases there is no instanceof check, so tapping the same generic
            // category again replaces the screen with a new instance.
            default:
                Bundle data = new Bundle();
                data.putString("selected_category_logo", category.getImage_path());
                data.putString("selected_category_slug", category.getCategory_slug());
                data.putString("selected_category_name", category.getCategory_name());
                data.putInt("selected_category_id", category.getId());
                Fragment lastFragment = CategoryAdsFragment.newInstance();
                lastFragment.setArguments(data);
                // The final true argument is passed to AppHelper.showFragment the same way as in
                // the named cases.
                AppHelper.showFragment(activity, lastFragment, R.id.home_fl, true);
                // Close the navigation drawer
                activity.drawerLayout.closeDrawer(GravityCompat.START);

                // Tracking Category Action
                if (currentFragment != null) {
                    screenName = currentFragment.toString();
                    analyticsTracker.logMenuClickCategory(screenName, category.getId() + "");
                }
                break;
        }
    }

    /**
     * Switches between the login prompt and the user-name block from the stored "auth_token": null
     * means logged out. An empty string still counts as logged in.
     */
    private void bindAuthState(MenuViewHolder holder) {
        String token = PrefsHelper.SessionPrefs.getInstance(activity).getString("auth_token", null);
        if (token == null) {
            holder.loginLayout.setVisibility(View.VISIBLE);
            holder.userDataLayout.setVisibility(View.GONE);
        } else {
            holder.loginLayout.setVisibility(View.GONE);
            holder.userDataLayout.setVisibility(View.VISIBLE);

            String firstName = PrefsHelper.SessionPrefs.getInstance(activity).getString("first_name", "");
            String lastName = PrefsHelper.SessionPrefs.getInstance(activity).getString("last_name", "");
            String fullName = PrefsHelper.SessionPrefs.getInstance(activity).getString("full_name", "");

            // Later checks overwrite earlier text, so the priority is full_name, then "first
            // last", then first name alone. With first "A", last "" and full "" the text becomes
            // "A " with a trailing space; if last is the literal "null" it stays "A".
            if (firstName != null && firstName.length() > 0) {
                holder.userNameText.setText(firstName + "");
            }
            // An empty last name still passes this check, because only null and the literal text
            // "null" are excluded.
            if (lastName != null && !lastName.equals("null")) {
                holder.userNameText.setText(firstName + " " + lastName);
            }
            // A non-empty full_name always wins over the first and last name values.
            if (fullName != null && fullName.length() > 0) {
                holder.userNameText.setText(fullName);
            }
        }
    }

    /**
     * Binds the only row. The order matters: arrows and auth state are set first, then the
     * category rows are rebuilt, then the remaining toggles, version and profile image. No state
     * is kept from a previous bind except what the views already hold.
     */
    @Override
    public void onBindViewHolder(final MenuViewHolder holder, int pos) {
        setArrowIcons(holder);
        bindAuthState(holder);
        bindCategories(holder);

        // The gift entry is only made visible here, never hidden, so with a "sd" SIM country code
        // it keeps whatever visibility the layout declares.
        if (!AppHelper.getSimCountryCode(activity).equals("sd")) {
            // Gift
            holder.giftLayout.setVisibility(View.VISIBLE);
        }

        // Language
        if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            // The language radio is chosen from the device locale, not the saved preference; the
            // button that is not checked is greyed.
            holder.englishLangButton.setChecked(true);
            holder.arabicLangButton.setTextColor(activity.getResources().getColor(R.color.light_gray));
        } else {
            holder.arabicLangButton.setChecked(true);
            holder.englishLangButton.setTextColor(activity.getResources().getColor(R.color.light_gray));
        }

        // Set the current version
        try {
            // Reads this package's versionName for display.
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String version = pInfo.versionName;
            holder.versionNameText.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the error is logged and the version text keeps its
            // layout default.
            Logger.logError(e);
        }

        // Re-read on every bind so a changed profile photo appears the next time the drawer is
        // rebound, with the place-holder shown when the stored URL is empty.
        profileImageUrl = PrefsHelper.SessionPrefs.getInstance(activity.getApplicationContext()).getString("profile_image", "");
        AppHelper.loadImage(holder.profileImage, R.drawable.alsoug_place_holder, profileImageUrl);
    }

    /**
     * Inflates the whole menu layout; attachToRoot is false because RecyclerView attaches the item
     * view itself.
     */
    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_side_menu, parent, false);
        MenuViewHolder holder = new MenuViewHolder(v);

        return holder;
    }

    @Override
    public int getItemCount() {
        // Always one, so position 0 is the only item and the adapter size never follows the
        // category list.
        return 1;
    }

    /**
     * Holds references to the menu views and serves as the single click listener for every quick
     * link, button and social icon; onClick dispatches by view id. It is an inner class so it can
     * use the adapter's activity, helpers and cvScore.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Tracker for Firebase Analytics
         */
        private final FirebaseAnalytics analytics;

        /**
         * Kept as fields because bindAuthState, setArrowIcons and onBindViewHolder update them
         * after construction; views used only for listeners stay local to the constructor.
         */
        private final ConstraintLayout loginLayout;
        private final ConstraintLayout userDataLayout;
        private final MaterialTextView aboutUsText;
        private final MaterialTextView helpText;
        private final MaterialTextView callUsText;
        private final MaterialTextView rateAppText;
        private final MaterialTextView shareAppText;
        private final MaterialTextView termsUseText;
        private final MaterialTextView privacyText;
        private final RadioButton arabicLangButton;
        private final RadioButton englishLangButton;
        private final MaterialTextView userNameText;
        private final ShapeableImageView profileImage;
        private final LinearLayoutCompat featureAdsLayout;
        private final MaterialTextView versionNameText;
        private final ConstraintLayout giftLayout;

        public MenuViewHolder(View view) {
            super(view);

            //intialize Firebase Analytics
            analytics = FirebaseAnalytics.getInstance(activity);

            // Every id looked up here must exist in item_side_menu, or the setOnClickListener
            // calls below throw on a null view.
            loginLayout = view.findViewById(R.id.log_in_layout);
            userDataLayout = view.findViewById(R.id.user_data_layout);
            MaterialTextView loginText = view.findViewById(R.id.login_tv);
            aboutUsText = view.findViewById(R.id.about_soug_tv);
            helpText = view.findViewById(R.id.help_soug_tv);
            callUsText = view.findViewById(R.id.call_us_tv);
            rateAppText = view.findViewById(R.id.rate_app_tv);
            shareAppText = view.findViewById(R.id.share_app_tv);
            userNameText = view.findViewById(R.id.user_name_tv);
            featureAdsLayout = view.findViewById(R.id.feature_ads_layout);
            arabicLangButton = view.findViewById(R.id.arabic_lang_btn);
            englishLangButton = view.findViewById(R.id.english_lang_btn);
            profileImage = view.findViewById(R.id.profile_iv);
            // The two mode radio buttons are local because only setup needs them.
            RadioButton liteFeatureRb = view.findViewById(R.id.light_mode_rb);
            RadioButton normalFeatureRb = view.findViewById(R.id.normal_mode_rb);
            MaterialTextView addCvBt = view.findViewById(R.id.add_cv_bt);
            termsUseText = view.findViewById(R.id.terms_use_tv);
            privacyText = view.findViewById(R.id.privacy_text_view);
            versionNameText = view.findViewById(R.id.versionName);
            giftLayout = view.findViewById(R.id.gift_layout);

            // Quick Links
            aboutUsText.setOnClickListener(this);
            helpText.setOnClickListener(this);
            callUsText.setOnClickListener(this);
            termsUseText.setOnClickListener(this);
            privacyText.setOnClickListener(this);
            loginText.setOnClickListener(this);
            userDataLayout.setOnClickListener(this);
            giftLayout.setOnClickListener(this);

            rateAppText.setOnClickListener(this);
            shareAppText.setOnClickListener(this);
            // These views are found only to attach this holder as their click listener; their
            // actions live in onClick.
            view.findViewById(R.id.add_advert_bt).setOnClickListener(this);
            view.findViewById(R.id.add_cv_bt).setOnClickListener(this);
            view.findViewById(R.id.search_jobs_bt).setOnClickListener(this);
            view.findViewById(R.id.arabic_lang_btn).setOnClickListener(this);
            view.findViewById(R.id.english_lang_btn).setOnClickListener(this);
            view.findViewById(R.id.close_menu).setOnClickListener(this);
            view.findViewById(R.id.login_layout).setOnClickListener(this);
            view.findViewById(R.id.ic_facebook).setOnClickListener(this);
            view.findViewById(R.id.ic_twitter).setOnClickListener(this);
            view.findViewById(R.id.ic_instagram).setOnClickListener(this);
            view.findViewById(R.id.online_payment).setOnClickListener(this);
            view.findViewById(R.id.user_icon).setOnClickListener(this);

            // Feature
            setup(liteFeatureRb, normalFeatureRb);

            // Chooses the CV button label: a score of 80 or more shows the edit text, lower shows
            // the add text. For example "85" gives edit and "40" gives add; null or empty leaves
            // the layout text.
            if (cvScore != null && cvScore.length() > 0) {
                // Assumes cvScore holds only digits; any other non-empty text makes parseInt throw
                // while the holder is being built.
                int percentage = Integer.parseInt(cvScore);
                if (percentage >= 80)
                    addCvBt.setText(activity.getString(R.string.edit_cv));
                else
                    addCvBt.setText(activity.getString(R.string.add_cv));
            }
        }

        /**
         * Checks the radio button matching the stored "feature" mode ("normal" when unset) and
         * greys the other one.
         */
        private void setup(RadioButton liteFeatureRb, RadioButton normalFeatureRb) {
            // Any stored value other than "normal" is treated as lite mode.
            if (PrefsHelper.SessionPrefs.getInstance(activity).getString("feature", "normal").equals("normal")) {
                normalFeatureRb.setChecked(true);
                liteFeatureRb.setTextColor(activity.getResources().getColor(R.color.light_gray));
            } else {
                liteFeatureRb.setChecked(true);
                normalFeatureRb.setTextColor(activity.getResources().getColor(R.color.light_gray));
            }

            // Listeners are attached after the initial setChecked calls, so restoring the saved
            // state does not write the preference back.
            normalFeatureRb.setOnCheckedChangeListener((buttonView, isChecked) -> onNormalModeChecked(buttonView, isChecked));

            liteFeatureRb.setOnCheckedChangeListener((buttonView, isChecked) -> onLiteModeChecked(buttonView, isChecked));
        }

        /**
         * Writes the chosen language to both stores: AppPreferences, read by the arrow and
         * language-click checks, and SessionPrefs. It does not change the locale or recreate the
         * screen.
         */
        private void saveLanguage(String lang) {
            AppPreferences.getPreferences(activity.getApplicationContext()).edit().putString("language_key", lang).apply();
            PrefsHelper.SessionPrefs.getInstance(activity).putString("language_key", lang);
        }

        private String getFacebookUrl(Context context) {

            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo info = packageManager.getPackageInfo("com.facebook.katana", 0);

                final int versionCode = info.versionCode;
                if (versionCode >= 3002850) {
                    return "fb://facewebmodal/f?href=https://www.facebook.com/exampleapp/";
                } else {
                    return "fb://page/exampleapp";
                }

            } catch (PackageManager.NameNotFoundException e) {

                // Reached only when the Facebook package is not installed, so the link opens in a
                // browser.
                return "https://www.facebook.com/exampleapp/";

            }
        }

        /**
         * Writes "normal" only when this button becomes checked; the call with isChecked false,
         * when the other button takes over, is ignored so it cannot overwrite the new mode.
         */
        private void onNormalModeChecked(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                PrefsHelper.SessionPrefs.getInstance(activity).putString("feature", "normal");
            }
        }

        /**
         * Mirror of onNormalModeChecked, storing "lite" only on the checked transition.
         */
        private void onLiteModeChecked(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                PrefsHelper.SessionPrefs.getInstance(activity).putString("feature", "lite");
            }
        }

        /**
         * Starts the login screen with request code 1100, passing the origin tag so the result can
         * tell which action asked for login.
         */
        private void onLoginConfirmed(String from, DialogInterface dialogInterface, int i) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("from", from);
            activity.startActivityForResult(intent, 1100);
        }

        private static void onDialogCancel(DialogInterface dialogInterface, int i) {
        }

        /**
         * Shows a confirm dialog asking the user to log in. OK starts LoginActivity with the given
         * from tag; Cancel runs onDialogCancel, which does nothing.
         */
        public void showLoginDialog(Activity activity, String title, CharSequence message, String from) {
            AlertDialogBuilder alert = new AlertDialogBuilder(activity);
            alert.setMessage(message);
            // The qualified CategoriesAdapter.this.activity is needed because the activity
            // parameter shadows the adapter field.
            alert.setPositiveButton(CategoriesAdapter.this.activity.getString(R.string.ok),
                    (dialogInterface, i) -> {
                        onLoginConfirmed(from, dialogInterface, i);
                    });
            alert.setNegativeButton(CategoriesAdapter.this.activity.getString(R.string.cancel),
                    (dialogInterface, i) -> {
                        onDialogCancel(dialogInterface, i);
                    });
            alert.show();
        }

        /**
         * Routes every menu click by view id, logs an analytics event for some actions, and then
         * closes the drawer after every case, including unknown ids.
         */
        @Override
        public void onClick(View v) {
            Intent intent;
            // Read once before the switch so every analytics event names the fragment showing when
            // the click happened.
            Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.home_fl);
            String eventLabel = "";
            String screenName = "";

            // Switching on view ids with case labels needs R.id values that are compile-time
            // constants, as in a non-library module.
            switch (v.getId()) {
                case R.id.arabic_lang_btn:
                    // The language is saved only when the stored value differs; with nothing
                    // stored the default "ar" means an Arabic tap writes nothing.
                    if (!AppPreferences.getPreferences(activity.getApplicationContext()).getString("language_key", "ar").equals("ar"))
                        saveLanguage("ar");
                    break;
                // user_icon has no body and falls through, so it opens login exactly like login_tv
                // and login_layout.
                case R.id.user_icon:

                case R.id.login_tv:
                case R.id.login_layout:
                    // Here "from" is the int 1000, while showLoginDialog passes a String tag under
                    // the same key; both use request code 1100.
                    intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("from", 1000);
                    activity.startActivityForResult(intent, 1100);
                    break;
                // Visible only when logged in, per bindAuthState; opens the profile with request
                // code 500.
                case R.id.user_data_layout:
                    intent = new Intent(activity, Profile.class);
                    activity.startActivityForResult(intent, 500);
                    break;
                case R.id.about_soug_tv:
                    intent = new Intent(activity, WebViewActivity.class);
                    // Web pages are built as localized base URL, then page path, then
                    // AppConfig.webViewParam; "from" carries the screen title for WebViewActivity.
                    intent.putExtra("url", AppConfig.getLocalizedBaseUrl(activity) + "about-us" + AppConfig.webViewParam);
                    intent.putExtra("from", activity.getString(R.string.about_soug));
                    activity.startActivity(intent);

                    // We set analytics data Value
                    eventLabel = "About exampleapp";

                    // Tracking Action
                    if (currentFragment != null) {
                        screenName = currentFragment.toString();
                        analyticsTracker.logMenuClickAction(screenName, eventLabel);
                    }
                    break;
                case R.id.help_soug_tv:
                    intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("url", AppConfig.getLocalizedBaseUrl(activity) + "المساعدة-و-الدعم-للتطبيق" + AppConfig.webViewParam);
                    intent.putExtra("from", activity.getString(R.string.help));
                    activity.startActivity(intent);

                    // We set analytics data Value
                    eventLabel = "Help And Support";

                    // Tracking Action
                    if (currentFragment != null) {
                        screenName = currentFragment.toString();
                        analyticsTracker.logMenuClickAction(screenName, eventLabel);
                    }
                    break;
                case R.id.call_us_tv:
                    intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("url", AppConfig.getLocalizedBaseUrl(activity) + "contact-us" + AppConfig.webViewParam);
                    intent.putExtra("from", activity.getString(R.string.about_us));
                    activity.startActivity(intent);

                    // We set analytics data Value
                    eventLabel = "Contact Us";

                    // Tracking Action
                    if (currentFragment != null) {
                        screenName = currentFragment.toString();
                        analyticsTracker.logMenuClickAction(screenName, eventLabel);
                    }
                    break;
                // Terms and privacy open web pages but, unlike the other quick links, log no
                // analytics event.
                case R.id.terms_use_tv:
                    intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", AppConfig.getLocalizedBaseUrl(activity) + "اتفاقية-الاستخدام" + AppConfig.webViewParam);
                    intent.putExtra("from", activity.getString(R.string.terms_of_conditions));
                    activity.startActivity(intent);
                    break;
                case R.id.privacy_text_view:
                    intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", AppConfig.getLocalizedBaseUrl(activity) + "الخصوصية-والامان" + AppConfig.webViewParam);
                    intent.putExtra("from", activity.getString(R.string.privacy_and_policy));
                    activity.startActivity(intent);
                    break;
                // Same rule as the Arabic button: "en" is saved only if the stored language,
                // defaulting to "ar", is not already "en".
                case R.id.english_lang_btn:
                    if (!AppPreferences.getPreferences(activity.getApplicationContext()).getString("language_key", "ar").equals("en"))
                        saveLanguage("en");
                    break;
                // Uses the deep link or web URL from getFacebookUrl.
                case R.id.ic_facebook:
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(getFacebookUrl(activity)));
                    // resolveActivity guards against a link no installed app can handle; in that
                    // case nothing opens.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    }
                    break;
                case R.id.ic_twitter:
                    try {
                        // Only the lookup's exception matters here; the returned package info is
                        // unused.
                        activity.getPackageManager().getPackageInfo("com.twitter.android", 0);
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=exampleapp"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } catch (Exception e) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleapp"));
                    }
                    activity.startActivity(intent);
                    break;
                // First targets the Instagram app directly by package; if it is not installed,
                // startActivity throws ActivityNotFoundException and the same profile opens as a
                // plain web link.
                case R.id.ic_instagram:
                    String userName = "exampleapp";
                    Uri uri = Uri.parse("http://instagram.com/_u/" + userName + "/");
                    Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
                    instagramIntent.setPackage("com.instagram.android");
                    try {
                        activity.startActivity(instagramIntent);
                    } catch (ActivityNotFoundException e) {
                        // The fallback intent has no package set, so any browser can handle it.
                        activity
                                .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + userName + "/")));
                    }
                    break;
                // The page path comes from the "gift_url" session preference; when it is unset the
                // path is empty and the localized base URL with the web-view parameter is opened.
                case R.id.gift_layout:
                    intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", AppConfig.getLocalizedBaseUrl(activity) + PrefsHelper.SessionPrefs.getInstance(activity).getString("gift_url", "") + AppConfig.webViewParam);
                    intent.putExtra("from", activity.getString(R.string.send_gift_for_your_loved));
                    activity.startActivity(intent);
                    break;
                // Opens this app's store page through the market scheme, falling back to the web
                // store URL when no app handles that scheme.
                case R.id.rate_app_tv:
                    final String appPackageName = activity.getApplicationContext().getPackageName(); // getPackageName() from Context or Activity object
                    uri = Uri.parse("market://details?id=" + appPackageName);
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The flags keep the store out of this app's back stack and open it as a
                    // separate document task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }

                    // We set analytics data Value
                    eventLabel = "Rate App";

                    // Tracking Action
                    if (currentFragment != null) {
                        screenName = currentFragment.toString();
                        analyticsTracker.logMenuClickAction(screenName, eventLabel);
                    }
                    break;
                // Gates add advert by login state: verified logged-in users and logged-out users
                // both open the add-advert screen, and only logged-in users whose "verified" value
                // is not "true" get the phone-activation dialog.
                case R.id.add_advert_bt:
                    if (PrefsHelper.SessionPrefs.getInstance(activity).getString("auth_token", null) != null) {
                        // Verification is stored as text, so only the exact string "true" passes;
                        // a missing value defaults to "" and fails.
                        if (PrefsHelper.SessionPrefs.getInstance(activity).getString("verified", "").equals("true")) {
                            intent = new Intent(activity, AddAdvertsOldActivity.class);
                            activity.startActivity(intent);
                        } else {
                            userVerifier.showActivePhoneDialog();
                        }
                    } else {
                        intent = new Intent(activity, AddAdvertsOldActivity.class);
                        activity.startActivity(intent);
                    }

                    // We set analytics data Value
                    eventLabel = "Add Advert";

                    // Tracking Action
                    if (currentFragment != null) {
                        screenName = currentFragment.toString();
                        analyticsTracker.logMenuClickAction(screenName, eventLabel);
                    }
                    break;
                // Logged-in verified users open the CV tabs for a result with code 500, unverified
                // users get the activation dialog, and logged-out users get the login dialog
                // tagged "add_cv". The analytics event is logged on every path.
                case R.id.add_cv_bt:
                    if (PrefsHelper.SessionPrefs.getInstance(activity).getString("auth_token", null) != null) {
                        if (PrefsHelper.SessionPrefs.getInstance(activity).getString("verified", "").equals("true")) {
                            intent = new Intent(activity, TabWazayfActivity.class);
                            activity.startActivityForResult(intent, 500);
                        } else {
                            userVerifier.showActivePhoneDialog();

                        }
                    } else {
                        // The title argument is passed but showLoginDialog sets only the message
                        // and the buttons.
                        showLoginDialog(activity, activity.getString(R.string.login_label), activity.getString(R.string.dialog_login_firest), "add_cv");
                    }

                    // We set analytics data Value
                    eventLabel = "Add CV";

                    // Tracking Action
                    if (currentFragment != null) {
                        screenName = currentFragment.toString();
                        analyticsTracker.logMenuClickAction(screenName, eventLabel);
                    }
                    break;
                // Same login and verification gate as add CV, but it runs
                // AppHelper.openOnlinePayment on success and logs no analytics.
                case R.id.online_payment:
                    if (PrefsHelper.SessionPrefs.getInstance(activity).getString("auth_token", null) != null) {
                        if (PrefsHelper.SessionPrefs.getInstance(activity).getString("verified", "").equals("true")) {
                            AppHelper.openOnlinePayment(activity);
                        } else {
                            userVerifier.showActivePhoneDialog();
                        }
                    } else {
                        showLoginDialog(activity, activity.getString(R.string.login_label), activity.getString(R.string.dialog_login_firest), "online_service");
                    }
                    break;
                // Opens the employer landing page in the web view with the jobs title.
                case R.id.search_jobs_bt:
                    intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", AppConfig.getLocalizedBaseUrl(activity) + "employer-landing" + AppConfig.webViewParam);
                    intent.putExtra("from", activity.getString(R.string.jobs));
                    activity.startActivity(intent);

                    // We set analytics data Value
                    eventLabel = "Search Jobs";

                    // Tracking Action
                    if (currentFragment != null) {
                        screenName = currentFragment.toString();
                        analyticsTracker.logMenuClickAction(screenName, eventLabel);
                    }
                    break;
                // Logs the Firebase SHARE event first, with the store URL as item id, then offers
                // the same URL as plain text through the system chooser.
                case R.id.share_app_tv:
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "App");
                    params.putString(FirebaseAnalytics.Param.ITEM_ID, "http://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName());
                    analytics.logEvent(FirebaseAnalytics.Event.SHARE, params);

                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareMessage = "http://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // Wrapping the intent in a chooser shows the app picker every time instead of
                    // a saved default app.
                    activity.startActivity(Intent.createChooser(intent, "Choose app"));

                    // We set analytics data Value
                    eventLabel = "Share App";

                    // Tracking Action
                    if (currentFragment != null) {
                        screenName = currentFragment.toString();
                        analyticsTracker.logMenuClickAction(screenName, eventLabel);
                    }
                    break;
                case R.id.close_menu:
                    // Delegates to the activity's back handling; the drawer close after the switch
                    // still runs as well.
                    activity.onBackPressed();

                    break;
                // Unhandled ids only reach the drawer close below, which follows every case, so
                // any click in the menu dismisses the drawer.
                default:
                    break;
            }

            // Close the navigation drawer
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }
}
