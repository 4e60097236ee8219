package myads;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.myAds.MyAdsFragment;

/**
 * The component returned by B() is cast to this in inject().
 */
public interface MyAdsEntryPoint {
    void injectFragment(MyAdsFragment fragment);
}
