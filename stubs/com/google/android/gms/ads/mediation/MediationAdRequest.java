// Stand-in for the Google Mobile Ads SDK's MediationAdRequest: the request details that the SDK
// hands to an adapter, with only the members VideoAdapter calls.
package com.google.android.gms.ads.mediation;

import java.util.Date;

public interface MediationAdRequest {
    boolean isTesting();

    Date getBirthday();

    int getGender();
}
