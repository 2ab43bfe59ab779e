// Stand-in for the video ad SDK's ad server response: the stand-in ZaprVideoAd makes one for each
// ad that it loads.
package com.zalteza.zapr.videosdk.net;

public class VideoAdResponse {
}
