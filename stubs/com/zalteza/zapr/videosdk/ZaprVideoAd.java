// Stand-in for the video ad SDK's rewarded video ad, which can't be had here. There is no ad server
// and no video player: loadAd reads a VAST XML text from the adServerUrl setting, a URL on this
// machine (file: or loopback http:), and showVideoAd plays a loaded ad through at once. Every event
// is delivered on the calling thread to the listener last set.
package com.zalteza.zapr.videosdk;

import android.content.Context;

import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.basesdk.model.UserInfo;
import com.zalteza.zapr.videosdk.net.VideoAdResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ZaprVideoAd {
    private static final String TAG = ZaprVideoAd.class.getSimpleName();

    private static final int ERROR_NO_FILL = 1001;
    private static final int ERROR_NETWORK = 1002;

    private String mAdUnitId;
    private String mAdServerUrl;
    private boolean mRequestForPermissionsEnabled;
    private boolean mUseInAppBrowser;
    private boolean mTestModeEnabled;
    private boolean mPreCachingEnabled;
    private UserInfo mUserInfo;
    private ZaprVideoAdEventListener mListener;
    private String mVastXml;

    public ZaprVideoAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdServerUrl(String adServerUrl) {
        mAdServerUrl = adServerUrl;
    }

    public void setRequestForPermissionsEnabled(boolean enabled) {
        mRequestForPermissionsEnabled = enabled;
    }

    public void setUseInAppBrowser(boolean useInAppBrowser) {
        mUseInAppBrowser = useInAppBrowser;
    }

    public void setZaprVideoAdEventListener(ZaprVideoAdEventListener listener) {
        mListener = listener;
    }

    public void setTestModeEnabled(boolean enabled) {
        mTestModeEnabled = enabled;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public void setPreCachingEnabled(boolean enabled) {
        mPreCachingEnabled = enabled;
    }

    public void loadAd() {
        Log.i(TAG, "Requesting ad: adUnitId=" + mAdUnitId + ", testMode=" + mTestModeEnabled
                + ", yob=" + mUserInfo.getYob() + ", gender=" + mUserInfo.getGender()
                + ", requestForPermissions=" + mRequestForPermissionsEnabled
                + ", useInAppBrowser=" + mUseInAppBrowser + ", preCaching=" + mPreCachingEnabled);
        mVastXml = null;
        String vastXml;
        try (InputStream in = new URL(mAdServerUrl).openStream()) {
            vastXml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A null URL lands here too, as a MalformedURLException.
            mListener.onVideoAdError(ERROR_NETWORK, "Could not read the ad from " + mAdServerUrl + ": " + e);
            return;
        }
        if (vastXml.trim().isEmpty()) {
            mListener.onVideoAdError(ERROR_NO_FILL, "No ad to show for ad unit " + mAdUnitId);
            return;
        }
        mVastXml = vastXml;
        VideoAdResponse response = new VideoAdResponse();
        mListener.onResponseReceived(response);
        mListener.onAdReady(response, vastXml);
    }

    public void showVideoAd() {
        if (mVastXml != null) {
            mVastXml = null;
            mListener.onVideoAdStarted();
            mListener.onVideoAdFinished();
            mListener.onVideoPlayerClosed();
        }
    }

    public void destroy() {
        mVastXml = null;
        mListener = null;
    }
}
