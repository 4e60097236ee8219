/*
 * Shows a CV in four tabs: personal data, education, work experience and languages. The CV is
 * either the user's own or one read from a URL passed in the intent. Without a stored auth token,
 * onCreate opens the login screen; otherwise loadCv sends a GET with request id 1, and
 * onRequestSuccess parses the reply into modelMyCv and then calls setupViews to build the pager,
 * tabs and completion indicator. setupViews and onClick both need modelMyCv to be set first. When
 * an education or experience editor returns, recreateView restarts the activity on the matching
 * tab so the CV is fetched again.
 */
package interactive.ksi.com.alsoug.view.activity;

import timber.log.Timber;
import app.resid.ToastUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.mycv.ModelMyCv;
import interactive.ksi.com.alsoug.model.mycv.MultiLangs;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;
import interactive.ksi.com.alsoug.view.activity.wazayf.EditEducation;
import interactive.ksi.com.alsoug.view.activity.wazayf.EditExperienceActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.ToolbarActivity;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.KeyboardHelper;
import app.helpers.PrefsHelper;

import bindingadapters.ViewBindingAdapter;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import app.profile.EducationFragment;
import app.profile.LanguagesFragment;
import app.profile.PersonalDataFragment;
import app.profile.WorkExperienceFragment;

/**
 * Implements ResponseHandler so the outcome of the CV request comes back through onRequestSuccess
 * and onRequestFinished on this instance.
 */
public class TabWazayfActivity extends ToolbarActivity implements View.OnClickListener, ResponseHandler {
    public final String placeholderKey = "asdasd";

    public TabLayout tabLayout;
    private FloatingActionButton fab;
    private MaterialTextView profileTab, workTab, educationTab, languageTab;
    private LinearLayoutCompat sectionLayout;
    /**
     * Tab to open once the CV is loaded, taken from the "activeTabPosition" extra that
     * recreateView sets.
     */
    private int activeTabPosition;
    public ModelMyCv modelMyCv;
    /**
     * Created with the activity and given to the pager as tab 3; shownLanguageFragment falls back
     * to it when the fragment manager holds no LanguagesFragment.
     */
    final LanguagesFragment languageFragment = new LanguagesFragment();

    /**
     * onActivityResult uses these codes to tell the editors apart: an experience result reopens on
     * tab 2 and an education result on tab 1.
     */
    private final int experienceRequestCode = 9000;
    private final int educationRequestCode = 8000;
    /**
     * currentTab is updated by onPageSelected and read by onClick to choose what the add button
     * does; at 0 the button does nothing.
     */
    public int currentTab = 0, k = 0;
    public boolean isCvSuccess = false;

    /**
     * Set by loadCv to "1" for the editable own CV or "0" for a CV loaded from a "url" extra, and
     * empty before that; onPageSelected shows the add button only for "1".
     */
    public String editMode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_profile);
        // Without extras the field keeps its default 0, so the personal data tab opens.
        if (getIntent().getExtras() != null) {
            activeTabPosition = getIntent().getExtras().getInt("activeTabPosition", 0);
        }
        // Only emptiness is checked. With no token, the login screen opens with "from" set to
        // "update_my_cv", and the return keeps onCreate from reaching the view lookups and loadCv.
        String token = PrefsHelper.Companion.getInstance(getApplicationContext()).getString("auth_token", "");
        if (token.isEmpty()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", "update_my_cv");
            startActivity(intent);
            finish();
            return;
        }
        // Both views must be found before loadCv, which hides them in view-only mode.
        fab = findViewById(R.id.fabAdd);
        sectionLayout = findViewById(R.id.llayout_section);

        setupToolbar("");
        // The pager is not built here; that waits for the network reply in onRequestSuccess.
        loadCv();
    }

    //---------------------------------------------
// Load CV
//
//---------------------------------------------
    private void loadCv() {
        Intent intent = getIntent();
        String cvUrl = "profile/view-cv";
        // A "url" extra means view-only mode: the add button and section layout are hidden,
        // editMode becomes "0", the stored "editable" flag is false, and the extra is used as the
        // full request address. Otherwise "profile/view-cv" is appended to the localized base URL
        // and edit mode is on.
        if (intent != null && intent.hasExtra("url")) {
            fab.setVisibility(View.GONE);
            sectionLayout.setVisibility(View.GONE);
            editMode = "0";
            PrefsHelper.Companion.getInstance(getApplicationContext()).putBoolean("editable", false);
            cvUrl = intent.getStringExtra("url");
        } else {
            editMode = "1";
            PrefsHelper.Companion.getInstance(getApplicationContext()).putBoolean("editable", true);
            cvUrl = AppConfig.getLocalizedBaseUrl(this) + cvUrl;
        }

        Timber.d("HelpMe.buildHeader: %s", AppHelper.getApiHeaders(this).toString());
        // Request id 1 is the only id onRequestSuccess handles, so changing it here needs the same
        // change there; the null argument means no request body.
        Connection.getInstance().get(1, null, AppHelper.getApiHeaders(this),
                this, cvUrl, this, true);
    }

    //--------------------------------------
    //
    //Show Dialog Language Picker
    //
    //-------------------------------------

    private void showLanguagePicker() {

        // Lists modelMyCv's languages, and the chosen position indexes that same list to get the
        // MultiLangs added to the shown languages tab. It needs modelMyCv to be loaded, which
        // holds because the add button gets its listener only in setupViews.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.select_language))
                .items(modelMyCv.getMultiLangs())
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, itemView, position, sequence) -> {
                    final MultiLangs lang = (MultiLangs) modelMyCv.getMultiLangs().get(position);
                    Timber.d("toString onSelection   id     =>%s", lang.getId());
                    Timber.d("toString onSelection   title  =>%s", lang.getTitle());
                    shownLanguageFragment().addLanguage(lang);
                })
                .negativeText(getString(R.string.cancel))
                .show();
    }


    /**
     * Returns the first LanguagesFragment attached to the fragment manager, which after a state
     * restore can be a different instance from the field; the field is returned only when none is
     * attached.
     */
    private LanguagesFragment shownLanguageFragment() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LanguagesFragment) return (LanguagesFragment) fragment;
        }
        return languageFragment;
    }

    /**
     * Runs only after modelMyCv is parsed. Order matters: the adapter is set before
     * setupWithViewPager so the four tabs exist, and they must exist before createCustomTabs
     * replaces their views.
     */
    private void setupViews() {
        fab.setOnClickListener(this);

        final ViewPager viewPager = findViewById(R.id.viewpager);
        setupPagerAdapter(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        CircularProgressIndicator spinnerProgress = findViewById(R.id.progress_bar_percentage);
        MaterialTextView tvLabel = findViewById(R.id.cv_percentage_label_tv);
        MaterialTextView tvProgress = findViewById(R.id.progressTv);
        tvLabel.setVisibility(View.VISIBLE);
        ViewBindingAdapter.setProgress(spinnerProgress, modelMyCv.getCv_percentage());
        // For example, a cv_percentage of 75 shows as "75%" next to the progress ring.
        tvProgress.setText(modelMyCv.getCv_percentage() + "%");
        createCustomTabs();
        // Any change of scroll state hides the soft keyboard, so it does not stay open over the
        // next page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                KeyboardHelper.INSTANCE.hideKeyboard(TabWazayfActivity.this);
            }

            @Override
            public void onPageSelected(int i) {

                // The selected tab's label turns green and the others dark gray. The add button is
                // hidden on tab 0 in both modes and shown on tabs 1 to 3 only in edit mode, while
                // view mode leaves it hidden from loadCv.
                currentTab = i;
                switch (i) {
                    case 0:
                        profileTab.setTextColor(getResources().getColor(R.color.color_green));
                        educationTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
                        workTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
                        languageTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
                        fab.setVisibility(View.GONE);
                        break;
                    case 1:
                        profileTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
                        educationTab.setTextColor(getResources().getColor(R.color.color_green));
                        workTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
                        languageTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
                        if (editMode.equals("1")) {
                            fab.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        profileTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
                        educationTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
                        workTab.setTextColor(getResources().getColor(R.color.color_green));
                        languageTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
                        if (editMode.equals("1")) {
                            fab.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        profileTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
                        educationTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
                        workTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
                        languageTab.setTextColor(getResources().getColor(R.color.color_green));
                        if (editMode.equals("1")) {
                            fab.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });

        Timber.d("toString activeTabPosition: %s", activeTabPosition);
        // Called after the listener is added, so a nonzero position fires onPageSelected to set
        // currentTab and the colours. For 0 there is no page change, and the initial state from
        // createCustomTabs already matches.
        viewPager.setCurrentItem(activeTabPosition);
    }

    /**
     * Each tab gets its own inflated custom_tab text view. The profile label starts green to match
     * the first page. getTabAt(0) to getTabAt(3) assume the adapter supplied all four pages.
     */
    private void createCustomTabs() {
        profileTab = (MaterialTextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        profileTab.setText(getString(R.string.profile));
        profileTab.setTextColor(getResources().getColor(R.color.color_green));
        tabLayout.getTabAt(0).setCustomView(profileTab);

        educationTab = (MaterialTextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        educationTab.setText(getString(R.string.tab_education_bc));
        educationTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
        tabLayout.getTabAt(1).setCustomView(educationTab);

        workTab = (MaterialTextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        workTab.setText(getString(R.string.tab_work_experiance));
        workTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
        tabLayout.getTabAt(2).setCustomView(workTab);

        languageTab = (MaterialTextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        languageTab.setText(getString(R.string.tab_lang));
        languageTab.setTextColor(getResources().getColor(R.color.color_dark_gray));
        tabLayout.getTabAt(3).setCustomView(languageTab);
    }

    private void setupPagerAdapter(ViewPager viewPager) {
        // Behavior 0 is FragmentPagerAdapter's mode in which every page receives
        // setUserVisibleHint calls, not just the resumed page.
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 0);
        adapter.addFragment(new PersonalDataFragment(), getString(R.string.profile));
        adapter.addFragment(new EducationFragment(), getString(R.string.tab_education_bc));
        adapter.addFragment(new WorkExperienceFragment(), getString(R.string.tab_work_experiance));
        // The field instance is added rather than a new one; showLanguagePicker adds languages
        // to the LanguagesFragment the pager holds on tab 3, which after recreation is the
        // restored one. The order of addFragment calls fixes the tab
        // indices 0 to 3. The switches in onPageSelected and onClick, createCustomTabs and
        // recreateView all rely on that order.
        adapter.addFragment(languageFragment, getString(R.string.tab_lang));
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code and data are ignored. Any return from either editor, including a cancel,
        // restarts the activity on that editor's tab so the CV is fetched again.
        super.onActivityResult(requestCode, resultCode, data);
        // check if the request code is same as what is passed  here it is

        if (requestCode == experienceRequestCode) {
            recreateView(2);
        }
        if (requestCode == educationRequestCode) {
            recreateView(1);
        }
    }


    @Override
    public void onBackPressed() {
        KeyboardHelper.INSTANCE.hideKeyboard(this);

        // Back always reports RESULT_OK with an empty intent, whether or not anything changed.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the add button is handled. Both editors receive the whole modelMyCv as a Parcelable
        // under "modelMyCv", and tab 0 has no case, so a click there does nothing.
        if (view.getId() == R.id.fabAdd) {
            Intent intent;
            Bundle bundle;
            switch (currentTab) {
                case 1:
                    Timber.d("toString onClick: Education work");
                    Timber.d("toString onClick: Career level");
                    intent = new Intent(this, EditEducation.class);
                    bundle = new Bundle();
                    bundle.putParcelable("modelMyCv", modelMyCv);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, educationRequestCode);
                    break;
                case 2:
                    Timber.d("toString onClick: Career level");
                    intent = new Intent(this, EditExperienceActivity.class);
                    bundle = new Bundle();
                    bundle.putParcelable("modelMyCv", modelMyCv);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, experienceRequestCode);
                    break;
                case 3:
                    Timber.d("toString onClick: My language");
                    // The isFinishing check keeps the dialog from being shown on an activity that
                    // is already closing.
                    if (!isFinishing()) showLanguagePicker();
                    break;
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        // The toolbar's up arrow takes the same path as back, so it also hides the keyboard and
        // sets RESULT_OK.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestSuccess(int requestId, String[] response_headers, RequestStatus requestStatus, int statusCode, String responseString) {
        // Only request id 1 is handled: its body is parsed into modelMyCv before setupViews builds
        // the screen; other ids are ignored.
        switch (requestId) {
            case 1:
                Timber.d("repp-- %s", responseString);
                modelMyCv = Connection.getInstance().parseJsonToObject(responseString, ModelMyCv.class);
                setupViews();
                break;
        }
    }

    @Override
    public void onRequestFinished(int requestId, RequestStatus requestStatus, int statusCode, String errorMessage) {
        // NO_CONNECTION and the pair FAILED and NO_INTERNET each show their own error toast. Any
        // other status shows nothing, and setupViews is not run from here.
        switch (requestStatus) {
            case NO_CONNECTION:
                ToastUtils.error(this, getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                break;
            case FAILED:
            case NO_INTERNET:
                ToastUtils.error(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                break;
        }
    }

    /**
     * Starts a fresh instance carrying only the tab index and finishes this one. The new onCreate
     * checks the token again and loadCv fetches the CV again, and since no "url" extra is passed
     * it always reopens in edit mode.
     */
    public void recreateView(int k) {
        Timber.d("toString recreateView: position => %s", k);
        final Intent intent = new Intent(this, TabWazayfActivity.class);
        intent.putExtra("activeTabPosition", k);
        startActivity(intent);
        finish();
    }

    /**
     * Keeps pages and titles in two parallel lists that addFragment keeps in step; getCount counts
     * pages only. FragmentPagerAdapter calls getItem only when the fragment manager has no
     * fragment for a position, so after a restore the restored fragment is shown instead of the
     * stored instance.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        TabPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
