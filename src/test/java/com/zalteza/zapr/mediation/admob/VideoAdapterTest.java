/*
 * Checks VideoAdapter's callbacks through each lifecycle step. CallbackPrinter records each
 * callback as a string in mEvents, and ShadowLog exposes the log lines. The settings JSON comes
 * from settings(), and ads are temporary files reached by file: URIs, which ZaprVideoAd.loadAd
 * reads through URL.openStream. Tests may call initialize more than once on the same adapter, so
 * each earlier initialize must not disturb a later one.
 */
package com.zalteza.zapr.mediation.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoAdapterTest {
    /**
     * GregorianCalendar months count from zero, hence Calendar.APRIL. This request should yield
     * yob=1990 and gender=M in the request log.
     */
    private static final MediationAdRequest REQUEST = MediationExample.request(true,
            new GregorianCalendar(1990, Calendar.APRIL, 2).getTime(), AdRequest.GENDER_MALE);

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /**
     * JUnit builds a new test instance for each test method, so the event list and the adapter
     * start fresh every time.
     */
    private final List<String> mEvents = new ArrayList<>();
    private final VideoAdapter mAdapter = new VideoAdapter();

    private void initialize(String parameter) {
        mAdapter.initialize(RuntimeEnvironment.getApplication(), REQUEST, "placement-1",
                new MediationExample.CallbackPrinter(mEvents::add), MediationExample.serverParameters(parameter), new Bundle());
    }

    /**
     * The values are pasted in without escaping, so the arguments must not contain quotes or
     * backslashes. permissionRequest and useInAppBrowser are JSON strings, while rewardAmount is a
     * number.
     */
    private String settings(String adServerUrl, String logLevel) {
        return "{\"adUnitId\":\"unit-1\",\"adServerUrl\":\"" + adServerUrl + "\",\"permissionRequest\":\"false\","
                + "\"useInAppBrowser\":\"true\",\"logLevel\":\"" + logLevel + "\",\"rewardName\":\"coins\",\"rewardAmount\":5}";
    }

    /**
     * Returns a file: URI for a new temporary file holding the text, so loadAd reads the file's
     * contents as the ad.
     */
    private String adFile(String text) throws IOException {
        File file = mFolder.newFile();
        Files.writeString(file.toPath(), text);
        return file.toURI().toString();
    }

    private void initializeAndLoad(String logLevel) throws IOException {
        // Any non-blank text counts as an ad, because loadAd only checks that the trimmed text is
        // not empty.
        initialize(settings(adFile("<VAST version=\"3.0\"><Ad id=\"1\"/></VAST>"), logLevel));
        mAdapter.loadAd(REQUEST, new Bundle(), new Bundle());
    }

    @Test
    public void initializeWithFullSettingsSucceeds() {
        // The URL is never opened here, because only loadAd reads it.
        initialize(settings("file:ad.xml", "info"));
        assertEquals(List.of("onInitializationSucceeded"), mEvents);
        assertTrue(mAdapter.isInitialized());
    }

    @Test
    public void initializeWithoutUsableSettingsFails() {
        // Three cases: no parameter at all, JSON that holds only adServerUrl, and text that is not
        // JSON. Each should fail with the internal error code 0 and leave the same adapter
        // uninitialized.
        for (String parameter : new String[] {null, "{\"adServerUrl\":\"file:ad.xml\"}", "not json"}) {
            mEvents.clear();
            initialize(parameter);
            assertTrue(parameter, mEvents.contains("onAdFailedToLoad " + AdRequest.ERROR_CODE_INTERNAL_ERROR));
            assertFalse(parameter, mEvents.contains("onInitializationSucceeded"));
            assertFalse(parameter, mAdapter.isInitialized());
        }
    }

    @Test
    public void loadAdPassesTheRequestAndReportsLoaded() throws IOException {
        initializeAndLoad("info");
        assertEquals(List.of("onInitializationSucceeded", "onAdLoaded"), mEvents);
        // The request line is logged at INFO level, so the logLevel must be "info"; with "none"
        // requestLine would return an empty string.
        assertTrue(requestLine().contains("adUnitId=unit-1, testMode=true, yob=1990, gender=M, requestForPermissions=false"));
    }

    @Test
    public void loadAdReportsMappedErrors() throws IOException {
        // This file is never created, so openStream throws an IOException and ZaprVideoAd reports
        // error 1002. The test expects that to reach the listener as the network error, 2.
        initialize(settings(new File(mFolder.getRoot(), "missing.xml").toURI().toString(), "info"));
        mAdapter.loadAd(MediationExample.request(false, null, AdRequest.GENDER_FEMALE), new Bundle(), new Bundle());
        // Index 1, because index 0 holds onInitializationSucceeded.
        assertEquals("onAdFailedToLoad " + AdRequest.ERROR_CODE_NETWORK_ERROR, mEvents.get(1));
        assertTrue(requestLine().contains("testMode=false, yob=null, gender=F"));

        // The blank text " \n" trims to empty, so ZaprVideoAd reports error 1001, which is
        // expected to become the no-fill code, 3.
        initialize(settings(adFile(" \n"), "info"));
        mAdapter.loadAd(REQUEST, new Bundle(), new Bundle());
        assertEquals("onAdFailedToLoad " + AdRequest.ERROR_CODE_NO_FILL, mEvents.get(3));
        // The events are exactly init, fail, init, fail, with nothing extra.
        assertEquals(4, mEvents.size());
    }

    @Test
    public void showVideoRewardsOnceAndRefusesWhenNotReady() throws IOException {
        initialize(settings("file:ad.xml", "none"));
        // No ad has been loaded yet, so nothing plays and no callback is added.
        mAdapter.showVideo();
        assertEquals(List.of("onInitializationSucceeded"), mEvents);

        mEvents.clear();
        initializeAndLoad("none");
        mAdapter.showVideo();
        assertEquals(List.of("onInitializationSucceeded", "onAdLoaded", "onVideoStarted", "onRewarded coins 5",
                "onAdClosed"), mEvents);
        // The first playback cleared the loaded ad, so this call plays nothing.
        mAdapter.showVideo();
        assertEquals(5, mEvents.size());
        // Under level "none" the SDK's Log passes nothing through. The two ERROR entries are
        // therefore the adapter's own: one for the showVideo before loading and one for the
        // showVideo after playback.
        assertEquals(2, ShadowLog.getLogsForTag("VideoAdapter").stream().filter(item -> item.type == Log.ERROR).count());
    }

    @Test
    public void onDestroyEndsInitialization() {
        initialize(settings("file:ad.xml", "none"));
        mAdapter.onDestroy();
        assertFalse(mAdapter.isInitialized());
    }

    @Test
    public void unknownLogLevelStillReadsTheReward() throws IOException {
        // "loud" matches no LOG_LEVEL name, yet the reward of 5 coins must still be read.
        initializeAndLoad("loud");
        mAdapter.showVideo();
        assertTrue(mEvents.contains("onRewarded coins 5"));
    }

    /**
     * Returns the first INFO message under ZaprVideoAd's tag, which is its "Requesting ad" line,
     * or "" when there is none, so any contains check on it then fails.
     */
    private String requestLine() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ZaprVideoAd")) {
            if (item.type == Log.INFO) {
                return item.msg;
            }
        }
        return "";
    }
}
