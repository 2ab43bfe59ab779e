/*
 * Runs a rewarded-video adapter the way the ads SDK does and prints each step, and its helpers
 * build the inputs that VideoAdapterTest reuses. run builds a MediationAdRequest with request(), a
 * server-parameters Bundle with serverParameters() and a listener with CallbackPrinter. It then
 * calls initialize, loadAd, showVideo and onDestroy in that order, since loading and showing
 * depend on a successful initialize. Listener callbacks and android.util.Log output both reach
 * stdout, so the printed lines interleave in call order.
 */
package com.zalteza.zapr.mediation.admob;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Google Mobile Ads SDK's part: loads VideoAdapter, initializes it with the settings in
 * the "parameter" system property, loads and shows an ad, then destroys it, printing each callback.
 * The request comes from the "testing", "birthday" (yyyy-MM-dd) and "gender" properties.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationExample {

    @Test
    public void run() throws ParseException {
        // Robolectric sends android.util.Log output to this stream, so it must be set before the
        // adapter logs anything.
        ShadowLog.stream = System.out;
        String birthday = System.getProperty("birthday");
        // Boolean.getBoolean is true only for the text "true" in any case, and Integer.getInteger
        // falls back to 0 when "gender" is absent or not a number. A missing birthday gives null.
        // A text such as "1990-04-02" parses to local midnight, and SimpleDateFormat is lenient,
        // so "1990-13-01" rolls over to 1991-01-01.
        MediationAdRequest request = request(Boolean.getBoolean("testing"),
                birthday == null ? null : new SimpleDateFormat("yyyy-MM-dd").parse(birthday),
                Integer.getInteger("gender", 0));
        MediationRewardedVideoAdAdapter adapter = new VideoAdapter();
        adapter.initialize(RuntimeEnvironment.getApplication(), request, "placement-1",
                new CallbackPrinter(System.out::println), serverParameters(System.getProperty("parameter")), new Bundle());
        // Printed before loading, so it shows whether initialize worked.
        System.out.println("isInitialized: " + adapter.isInitialized());
        adapter.loadAd(request, new Bundle(), new Bundle());
        adapter.showVideo();
        adapter.onDestroy();
        // Printed again to show the state after teardown; the tests expect false here.
        System.out.println("isInitialized: " + adapter.isInitialized());
    }

    /** The server parameters as the SDK hands them over: the settings under "parameter", if any. */
    static Bundle serverParameters(String parameter) {
        // When no parameter is given, the bundle is left empty rather than holding a null entry.
        Bundle serverParameters = new Bundle();
        if (parameter != null) {
            serverParameters.putString("parameter", parameter);
        }
        return serverParameters;
    }

    /**
     * Each getter returns the captured value unchanged. The birthday may be null, and the gender
     * is passed through as-is: AdRequest gives 1 for male and 2 for female, and run uses 0 when
     * none is set.
     */
    static MediationAdRequest request(boolean testing, Date birthday, int gender) {
        return new MediationAdRequest() {
            @Override
            public boolean isTesting() {
                return testing;
            }

            @Override
            public Date getBirthday() {
                return birthday;
            }

            @Override
            public int getGender() {
                return gender;
            }
        };
    }

    /** Hands each callback, as one line, to the given output. */
    static class CallbackPrinter implements MediationRewardedVideoAdListener {
        /**
         * Receives one line per callback, for example System.out::println or a list's add method.
         */
        private final Consumer<String> mOutput;

        CallbackPrinter(Consumer<String> output) {
            mOutput = output;
        }

        /**
         * None of the callbacks use the adapter argument; each line holds only the event name plus
         * any values.
         */
        @Override
        public void onInitializationSucceeded(MediationRewardedVideoAdAdapter adapter) {
            mOutput.accept("onInitializationSucceeded");
        }

        @Override
        public void onAdLoaded(MediationRewardedVideoAdAdapter adapter) {
            mOutput.accept("onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(MediationRewardedVideoAdAdapter adapter, int errorCode) {
            // The code is appended after a space, for example "onAdFailedToLoad 3", and the tests
            // compare these exact strings.
            mOutput.accept("onAdFailedToLoad " + errorCode);
        }

        @Override
        public void onVideoStarted(MediationRewardedVideoAdAdapter adapter) {
            mOutput.accept("onVideoStarted");
        }

        @Override
        public void onAdClicked(MediationRewardedVideoAdAdapter adapter) {
            mOutput.accept("onAdClicked");
        }

        @Override
        public void onRewarded(MediationRewardedVideoAdAdapter adapter, RewardItem rewardItem) {
            // Type, then amount, separated by spaces, so a reward of 5 coins prints "onRewarded
            // coins 5".
            mOutput.accept("onRewarded " + rewardItem.getType() + " " + rewardItem.getAmount());
        }

        @Override
        public void onAdClosed(MediationRewardedVideoAdAdapter adapter) {
            mOutput.accept("onAdClosed");
        }
    }
}
