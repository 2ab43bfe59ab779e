// Stand-in for the video ad SDK's event listener: the events that ZaprVideoAd delivers.
package com.zalteza.zapr.videosdk;

import com.zalteza.zapr.videosdk.net.VideoAdResponse;

public interface ZaprVideoAdEventListener {
    void onResponseReceived(VideoAdResponse adResponse);

    void onAdReady(VideoAdResponse adResponse, String vastXml);

    void onVideoAdStarted();

    void onVideoAdClicked();

    void onVideoAdError(int errorCode, String errorMessage);

    void onVideoAdFinished();

    void onVideoPlayerClosed();
}
