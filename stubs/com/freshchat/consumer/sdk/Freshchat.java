/*
 * Stand-in for the Freshchat support-chat SDK, whose screens and servers cannot be had here.
 * It keeps the config, the user, the user's properties, the identified id and the sent messages
 * in memory. setUser and identifyUser throw MethodNotAllowedException before init; resetUser
 * clears all that the user holds. Since no agent answers here, getUnreadCountAsync answers, on the
 * main thread, with the number of held messages under the given tags (all of them without tags).
 * The screens are not drawn: showConversations and showFAQs log, under tag "Freshchat", what they
 * were asked to show.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Freshchat {
    private static final String TAG = "Freshchat";
    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private String identifiedId;
    private final List<FreshchatMessage> messages = new ArrayList<>();

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public synchronized void init(FreshchatConfig config) {
        this.config = config;
        Log.i(TAG, "init " + config);
    }

    private void checkInit(String method) throws MethodNotAllowedException {
        if (config == null) {
            throw new MethodNotAllowedException(method + " is not allowed before init");
        }
    }

    /** A copy: changes to it count only once it is handed to setUser. */
    public synchronized FreshchatUser getUser() {
        return user.copy();
    }

    public synchronized void setUser(FreshchatUser user) throws MethodNotAllowedException {
        checkInit("setUser");
        this.user = user.copy();
    }

    public synchronized void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public synchronized Map<String, String> getUserProperties() {
        return new HashMap<>(userProperties);
    }

    public synchronized void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        checkInit("identifyUser");
        identifiedId = externalId;
    }

    public synchronized String getIdentifiedId() {
        return identifiedId;
    }

    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.user = new FreshchatUser();
            freshchat.userProperties.clear();
            freshchat.identifiedId = null;
            freshchat.messages.clear();
        }
    }

    public void getUnreadCountAsync(UnreadCountCallback callback) {
        getUnreadCountAsync(callback, null);
    }

    public void getUnreadCountAsync(UnreadCountCallback callback, List<String> tags) {
        int count = 0;
        synchronized (this) {
            for (FreshchatMessage message : messages) {
                if (tags == null || tags.contains(message.getTag())) {
                    count++;
                }
            }
        }
        final int unread = count;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, unread));
    }

    public static void showConversations(Context context) {
        Log.i(TAG, "showConversations all");
    }

    public static void showConversations(Context context, ConversationOptions options) {
        Log.i(TAG, "showConversations " + options);
    }

    public static void showFAQs(Context context, FaqOptions options) {
        Log.i(TAG, "showFAQs " + options);
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.messages.add(message);
        }
        Log.i(TAG, "sendMessage tag=" + message.getTag() + " message=" + message.getMessage());
    }
}
