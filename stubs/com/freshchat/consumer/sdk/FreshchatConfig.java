/*
 * Stand-in for the Freshchat support-chat SDK, whose screens and servers cannot be had here. See
 * Freshchat.java for what it does.
 */
package com.freshchat.consumer.sdk;

/**
 * Held only for Freshchat.init to log, while the SDK uses appId and appKey to reach its servers.
 */
public class FreshchatConfig {
    private final String appId;
    private final String appKey;
    private boolean cameraCaptureEnabled = true;
    private boolean gallerySelectionEnabled = true;
    private boolean responseExpectationEnabled = false;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCameraCaptureEnabled(boolean enabled) {
        cameraCaptureEnabled = enabled;
    }

    public void setGallerySelectionEnabled(boolean enabled) {
        gallerySelectionEnabled = enabled;
    }

    public void setResponseExpectationEnabled(boolean enabled) {
        responseExpectationEnabled = enabled;
    }

    @Override
    public String toString() {
        return "appId=" + appId + " appKey=" + appKey + " camera=" + cameraCaptureEnabled
                + " gallery=" + gallerySelectionEnabled + " responseExpectation=" + responseExpectationEnabled;
    }
}
