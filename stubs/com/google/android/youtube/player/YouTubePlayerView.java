/*
 * Shows no video: unlike the library's view, a ViewGroup that hands playback to the YouTube app,
 * this TextView shows "Playing " plus the id, and initialize fails on a missing YouTube package or
 * network.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the YouTube Android Player API's player view (the real one hands playback to the
 * YouTube app's service). It answers initialize later on the main thread, as the service does, and
 * shows the id of the video that it plays as text. Its activity must be a YouTubeBaseActivity.
 */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
    static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    String video;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        final YouTubeBaseActivity activity = (YouTubeBaseActivity) getContext();
        activity.playerView = this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    activity.getPackageManager().getPackageInfo(YOUTUBE_PACKAGE, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    listener.onInitializationFailure(YouTubePlayerView.this, YouTubeInitializationResult.SERVICE_MISSING);
                    return;
                }
                NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    listener.onInitializationFailure(YouTubePlayerView.this, YouTubeInitializationResult.NETWORK_ERROR);
                    return;
                }
                video = activity.restoredVideo;
                listener.onInitializationSuccess(YouTubePlayerView.this, new Player(), video != null);
            }
        });
    }

    private class Player implements YouTubePlayer {
        int fullscreenFlags;

        @Override
        public void setFullscreenControlFlags(int flags) {
            fullscreenFlags = flags;
        }

        @Override
        public void addFullscreenControlFlag(int flag) {
            fullscreenFlags |= flag;
        }

        @Override
        public void loadVideo(String videoId) {
            video = videoId;
            play();
        }

        @Override
        public void play() {
            if (video != null) {
                setText("Playing " + video);
            }
        }
    }
}
