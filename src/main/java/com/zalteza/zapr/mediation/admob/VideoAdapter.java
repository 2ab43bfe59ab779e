/*
 * Bridges a video ad SDK into AdMob's rewarded video mediation interface. AdMob calls initialize
 * first. It parses a JSON "parameter" string from the server bundle, builds and configures a
 * ZaprVideoAd, and reports success or failure to the mediation listener it stores. loadAd then
 * attaches the inner event listener, passes test mode and the user's birth year and gender, and
 * starts loading. The listener's callbacks set the ready and finished flags and forward loaded,
 * started, clicked, rewarded, closed and failure events to AdMob, and showVideo plays only after a
 * ready event.
 */
package com.zalteza.zapr.mediation.admob;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;
import com.zalteza.zapr.basesdk.Log;
import com.zalteza.zapr.basesdk.model.UserInfo;
import com.zalteza.zapr.videosdk.ZaprVideoAd;
import com.zalteza.zapr.videosdk.ZaprVideoAdEventListener;
import com.zalteza.zapr.videosdk.net.VideoAdResponse;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAdapter implements MediationRewardedVideoAdAdapter {
    private static final String TAG = VideoAdapter.class.getSimpleName();

    /**
     * Keys of the JSON object in the "parameter" server string; only adUnitId is required, and the
     * others fall back to defaults when absent.
     */
    private static final String JSON_KEY_AD_UNIT_ID = "adUnitId";
    private static final String JSON_KEY_AD_SERVER_URL = "adServerUrl";
    private static final String JSON_KEY_RUNTIME_PERMISSION_REQUEST = "permissionRequest";
    private static final String JSON_KEY_USE_IN_APP_BROWSER = "useInAppBrowser";
    private static final String JSON_KEY_LOG_LEVEL = "logLevel";
    private static final String JSON_KEY_REWARD_NAME = "rewardName";
    private static final String JSON_KEY_REWARD_AMOUNT = "rewardAmount";

    /**
     * Created only in initialize when a non-empty ad unit id is parsed; while it is null, loadAd,
     * showVideo and onDestroy do nothing.
     */
    private ZaprVideoAd mZaprVideoAd;
    /**
     * Set by onAdReady and cleared by loadAd, errors and player close; showVideo plays only while
     * it is true.
     */
    private boolean mIsAdReady;
    private boolean mIsInitialized;
    /**
     * Guards against a double reward: onVideoAdFinished rewards only on the first finish after
     * showVideo clears this flag.
     */
    private boolean mIsVideoFinished;
    private MediationRewardedVideoAdListener mMediationRewardedVideoAdListener;
    /**
     * Reward values parsed from the server JSON and read later by ZaprReward; an absent or
     * non-numeric rewardAmount gives 0.
     */
    private String mRewardName = "";
    private int mRewardAmount = 0;

    @Override
    public void initialize(Context context, MediationAdRequest mediationAdRequest, String placementId, MediationRewardedVideoAdListener mediationRewardedVideoAdListener, Bundle serverParameters, Bundle mediationExtras) {
        // These stay null, and the log level stays none, when a key is missing or parsing stops
        // partway.
        String adUnitId = null;
        Log.LOG_LEVEL logLevel = Log.LOG_LEVEL.none;
        String adServerUrl = null;
        String permRequestStr = null;
        String useInAppBrowserStr = null;

        // initialize member variables
        mMediationRewardedVideoAdListener = mediationRewardedVideoAdListener;

        // Parse server parameter json
        String serverParameter = serverParameters.getString("parameter");
        // An absent or empty parameter string fails the load at once with an internal error and
        // leaves the adapter uninitialized.
        if (!TextUtils.isEmpty(serverParameter)) {
            try {
                JSONObject jsonObject = new JSONObject(serverParameter);
                // optString without a default gives "" for a missing key, which the ad unit id
                // check below treats as missing; the server URL uses a null default so it is set
                // only when present.
                adUnitId = jsonObject.optString(JSON_KEY_AD_UNIT_ID);
                adServerUrl = jsonObject.optString(JSON_KEY_AD_SERVER_URL, null);
                permRequestStr = jsonObject.optString(JSON_KEY_RUNTIME_PERMISSION_REQUEST);
                useInAppBrowserStr = jsonObject.optString(JSON_KEY_USE_IN_APP_BROWSER);
                mRewardName = jsonObject.optString(JSON_KEY_REWARD_NAME, "");
                mRewardAmount = jsonObject.optInt(JSON_KEY_REWARD_AMOUNT);
                String logLevelStr = jsonObject.optString(JSON_KEY_LOG_LEVEL, "none");
                if (!TextUtils.isEmpty(logLevelStr)) {
                    // An unknown name makes valueOf throw IllegalArgumentException, caught below.
                    // The fields read above keep their values, and the log level stays none.
                    logLevel = Log.LOG_LEVEL.valueOf(logLevelStr);
                }
            } catch (JSONException | IllegalArgumentException | NullPointerException e) {
                // Parse errors are only logged; execution goes on, and a missing ad unit id is
                // then reported as a failure below.
                Log.e(TAG, "Error while parsing serverParameter string received from adMob. " +
                        "ServerParameter string received: " + serverParameter);
            }
        } else {
            if (mMediationRewardedVideoAdListener != null) {
                mMediationRewardedVideoAdListener.onAdFailedToLoad(this, AdRequest.ERROR_CODE_INTERNAL_ERROR);
            }
            return;
        }

        // check for missing required parameters
        if (TextUtils.isEmpty(adUnitId)) {
            // No ad object is created on this path, and isInitialized stays false.
            if (mMediationRewardedVideoAdListener != null) {
                mMediationRewardedVideoAdListener.onAdFailedToLoad(this, AdRequest.ERROR_CODE_INTERNAL_ERROR);
            }
        } else {
            // create video ad object
            mZaprVideoAd = new ZaprVideoAd(context);

            // set logging level, ad unit id, ad server url
            Log.setLogLevel(logLevel);
            mZaprVideoAd.setAdUnitId(adUnitId);
            if (adServerUrl != null) {
                mZaprVideoAd.setAdServerUrl(adServerUrl);
            }

            // set runtime permission request
            if (TextUtils.isEmpty(permRequestStr) || !TextUtils.equals(permRequestStr.trim().toLowerCase(), "false")) {
                // Permission requests are on unless the value reads "false" after trimming and
                // lowercasing; for example " FALSE " turns them off, while "" or "no" leaves them
                // on.
                mZaprVideoAd.setRequestForPermissionsEnabled(true);
            } else {
                mZaprVideoAd.setRequestForPermissionsEnabled(false);
            }

            // set useInAppBrowser
            if (TextUtils.isEmpty(useInAppBrowserStr) || !TextUtils.equals(useInAppBrowserStr.trim().toLowerCase(), "false")) {
                // Same rule as the permission flag: only a trimmed, case-insensitive "false" turns
                // the in-app browser off.
                mZaprVideoAd.setUseInAppBrowser(true);
            } else {
                mZaprVideoAd.setUseInAppBrowser(false);
            }

            // Set only on this success path; onDestroy clears it.
            mIsInitialized = true;
            mMediationRewardedVideoAdListener.onInitializationSucceeded(this);
        }
    }

    @Override
    public void loadAd(MediationAdRequest mediationAdRequest, Bundle customEventExtras, Bundle mediationExtras) {
        // Without an ad object this returns silently, so no load callback reaches AdMob.
        if (mZaprVideoAd != null) {
            // The listener must be attached before loadAd so that ready and error events reach
            // AdMob.
            mZaprVideoAd.setZaprVideoAdEventListener(mZaprVideoAdEventListener);

            // mark request as testing request
            mZaprVideoAd.setTestModeEnabled(mediationAdRequest.isTesting());

            // pass UserInfo
            UserInfo userInfo = new UserInfo();
            // Only the birth year is passed; a birthday in 1990, for example, gives yob 1990.
            if (mediationAdRequest.getBirthday() != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(mediationAdRequest.getBirthday());
                userInfo.setYob(cal.get(Calendar.YEAR));
            }
            int gender = mediationAdRequest.getGender();
            // Any other gender value, such as unknown, leaves the gender unset.
            switch (gender) {
                case AdRequest.GENDER_MALE:
                    userInfo.setGender("M");
                    break;
                case AdRequest.GENDER_FEMALE:
                    userInfo.setGender("F");
                    break;
            }
            mZaprVideoAd.setUserInfo(userInfo);

            mZaprVideoAd.setPreCachingEnabled(true);
            // Cleared before loading so that a ready flag left from an earlier ad cannot let
            // showVideo play before the new onAdReady.
            mIsAdReady = false;
            mZaprVideoAd.loadAd();
        }
    }

    @Override
    public void showVideo() {
        // Reset on every show so that the next finish event can reward again.
        mIsVideoFinished = false;
        // Before onAdReady, or after an error or close, this only logs, and AdMob gets no
        // callback.
        if (mZaprVideoAd != null && mIsAdReady) {
            mZaprVideoAd.showVideoAd();
        } else {
            android.util.Log.e(TAG, "#ZAPR# Video ad not ready to play. Try calling showVideo after some time.");
        }
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void onDestroy() {
        // The initialized flag is cleared only when an ad object exists; the reference itself is
        // kept.
        if (mZaprVideoAd != null) {
            mIsInitialized = false;
            mZaprVideoAd.destroy();
        }
    }

    @Override
    public void onPause() {}

    @Override
    public void onResume() {}

    /**
     * Anonymous listener attached in loadAd; it updates the flags shared with showVideo and
     * forwards each event to the stored mediation listener, skipping the forward when that
     * listener is null.
     */
    private ZaprVideoAdEventListener mZaprVideoAdEventListener = new ZaprVideoAdEventListener() {
        @Override
        public void onResponseReceived(VideoAdResponse adResponse) {
            Log.i(TAG, "Video ad response received.");
        }

        @Override
        public void onAdReady(VideoAdResponse adResponse, String vastXml) {
            // The flag is set before onAdLoaded so that showVideo works if AdMob calls it from
            // inside that callback.
            mIsAdReady = true;
            if (mMediationRewardedVideoAdListener != null) {
                mMediationRewardedVideoAdListener.onAdLoaded(VideoAdapter.this);
            }
        }

        @Override
        public void onVideoAdStarted() {
            if (mMediationRewardedVideoAdListener != null) {
                mMediationRewardedVideoAdListener.onVideoStarted(VideoAdapter.this);
            }
        }

        @Override
        public void onVideoAdClicked() {
            if (mMediationRewardedVideoAdListener != null) {
                mMediationRewardedVideoAdListener.onAdClicked(VideoAdapter.this);
            }
        }

        @Override
        public void onVideoAdError(int errorCode, String errorMessage) {
            // Both flags are cleared, so showVideo refuses to play until a new load succeeds.
            mIsAdReady = false;
            mIsVideoFinished = false;

            if (mMediationRewardedVideoAdListener != null) {
                // map Zapr error codes to AdMob error codes
                switch (errorCode) {
                    case 1001:
                        mMediationRewardedVideoAdListener.onAdFailedToLoad(VideoAdapter.this, AdRequest.ERROR_CODE_NO_FILL);
                        break;
                    case 1002:
                    case 1003:
                        mMediationRewardedVideoAdListener.onAdFailedToLoad(VideoAdapter.this, AdRequest.ERROR_CODE_NETWORK_ERROR);
                        break;
                    case 1004:
                    case 1009:
                        mMediationRewardedVideoAdListener.onAdFailedToLoad(VideoAdapter.this, AdRequest.ERROR_CODE_INVALID_REQUEST);
                        break;
                    case 1005:
                    case 1006:
                    case 1007:
                    case 1011:
                        mMediationRewardedVideoAdListener.onAdFailedToLoad(VideoAdapter.this, AdRequest.ERROR_CODE_INTERNAL_ERROR);
                        break;
                    default:
                        mMediationRewardedVideoAdListener.onAdFailedToLoad(VideoAdapter.this, AdRequest.ERROR_CODE_INTERNAL_ERROR);
                        break;
                }
            }
        }

        @Override
        public void onVideoAdFinished() {
            // A second finish event before the next showVideo sends no further reward.
            if(!mIsVideoFinished) {
                if(mMediationRewardedVideoAdListener != null) {
                    mMediationRewardedVideoAdListener.onRewarded(VideoAdapter.this, new ZaprReward());
                }
            }
            mIsVideoFinished = true;
        }

        @Override
        public void onVideoPlayerClosed() {
            // Closing the player uses up the ad; another loadAd is needed before the next show.
            mIsAdReady = false;
            if (mMediationRewardedVideoAdListener != null) {
                mMediationRewardedVideoAdListener.onAdClosed(VideoAdapter.this);
            }
        }
    };

    /**
     * Reads the adapter's reward fields when AdMob asks, so it reflects the values from the latest
     * initialize.
     */
    private class ZaprReward implements RewardItem {

        @Override
        public String getType() {
            // Gives an empty type when no reward name was configured.
            return TextUtils.isEmpty(mRewardName) ? "" : mRewardName;
        }

        @Override
        public int getAmount() {
            // Zero when rewardAmount was absent or not numeric.
            return mRewardAmount;
        }
    }
}
