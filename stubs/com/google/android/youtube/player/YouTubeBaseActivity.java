package com.google.android.youtube.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the YouTube Android Player API's base activity (the real player is a service that
 * no registry serves). It keeps the video that its player view holds across re-creation.
 */
public class YouTubeBaseActivity extends Activity {
    private static final String KEY_PLAYER_VIDEO = "YouTubeBaseActivity.video";

    YouTubePlayerView playerView;
    String restoredVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoredVideo = savedInstanceState == null ? null : savedInstanceState.getString(KEY_PLAYER_VIDEO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (playerView != null && playerView.video != null) {
            outState.putString(KEY_PLAYER_VIDEO, playerView.video);
        }
    }
}
