// Stand-in for Google Mobile Ads (AdMob): no ad service is reached; ad views stay empty.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
