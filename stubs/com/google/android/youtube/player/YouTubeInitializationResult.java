package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Stand-in for the YouTube Android Player API's initialization results: the failures that the
 * player view stand-in reports.
 */
public enum YouTubeInitializationResult {
    SERVICE_MISSING("The YouTube app is not installed."),
    NETWORK_ERROR("There is no network connection.");

    private final String message;

    YouTubeInitializationResult(String message) {
        this.message = message;
    }

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("OK", null).create();
    }
}
