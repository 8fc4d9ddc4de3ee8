/*
 * Stand-in for the Freshchat support-chat SDK, whose screens and servers cannot be had here. See
 * Freshchat.java for what it does.
 */
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS
}
