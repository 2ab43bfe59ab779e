// Stand-in for the Google Mobile Ads SDK's MediationRewardedVideoAdAdapter: the type the SDK loads
// a rewarded-video adapter as, by class name.
package com.google.android.gms.ads.reward.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;

public interface MediationRewardedVideoAdAdapter {
    void initialize(Context context, MediationAdRequest mediationAdRequest, String placementId,
                    MediationRewardedVideoAdListener listener, Bundle serverParameters, Bundle mediationExtras);

    void loadAd(MediationAdRequest mediationAdRequest, Bundle customEventExtras, Bundle mediationExtras);

    void showVideo();

    boolean isInitialized();

    void onDestroy();

    void onPause();

    void onResume();
}
