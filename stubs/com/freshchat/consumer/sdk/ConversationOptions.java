/*
 * Stand-in for the Freshchat support-chat SDK, whose screens and servers cannot be had here. See
 * Freshchat.java for what it does.
 */
package com.freshchat.consumer.sdk;

import java.util.Collection;

public class ConversationOptions {
    private Collection<String> tags;
    private String filteredViewTitle;

    public ConversationOptions filterByTags(Collection<String> tags, String filteredViewTitle) {
        this.tags = tags;
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }

    @Override
    public String toString() {
        return "tags=" + tags + " title=" + filteredViewTitle;
    }
}
