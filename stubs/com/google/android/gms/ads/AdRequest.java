// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves: only the
// constants that VideoAdapter reads, with the SDK's documented values.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    private AdRequest() {}
}
