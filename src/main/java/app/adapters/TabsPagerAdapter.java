package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import app.client.fragments.AboutAdvertiserFragment;
import app.client.fragments.AdvertiserAdsFragment;
import app.client.fragments.MyJobsAdsFragment;
import app.client.fragments.MyRatingsFragment;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.ClientDataModel;
import interactive.ksi.com.alsoug.model.searchResult.ModelSearchResult;

/**
 * Supplies a fixed set of four pages: about the advertiser, their ads, their jobs and their
 * ratings. Titles come from string resources, with the first formatted using the advertiser's
 * display name. Each page fragment is built from either the client data or the ads search result
 * given to the constructor.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final ClientDataModel clientData;
    private final ModelSearchResult searchResult;

    public TabsPagerAdapter(Context context, TabLayout tab, FragmentManager fm, ModelSearchResult adsData, ClientDataModel clientDataModel) {
        super(fm);
        this.context = context;
        this.searchResult = adsData;
        this.clientData = clientDataModel;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            // Requires advertiser details to be present in the client data.
            return this.context.getString(R.string.about_advertiser, new Object[]{this.clientData.getAdvertiser_details().getDisplay_name()});
        } else if (position == 1) {
            return this.context.getString(R.string.ads_label);
        } else if (position == 2) {
            return this.context.getString(R.string.jobs_label);
        } else {
            // Positions outside 0 to 3 get an empty title; getCount keeps the pager from asking
            // for them.
            return position == 3 ? this.context.getString(R.string.my_rates) : "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return AboutAdvertiserFragment.newInstance(this.clientData);
        } else if (position == 1) {
            // The ads and jobs pages both receive the same search result.
            return AdvertiserAdsFragment.newInstance(this.searchResult);
        } else if (position == 2) {
            return MyJobsAdsFragment.newInstance(this.searchResult);
        } else {
            return position == 3 ? MyRatingsFragment.newInstance(this.clientData) : null;
        }
    }
}
