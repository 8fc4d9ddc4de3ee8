/*
 * Stand-in for the Freshchat support-chat SDK, whose screens and servers cannot be had here. See
 * Freshchat.java for what it does.
 */
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FaqOptions {

    public enum FilterType {
        CATEGORY,
        ARTICLE
    }

    private boolean showFaqCategoriesAsGrid;
    private boolean showContactUsOnAppBar;
    private boolean showContactUsOnFaqScreens;
    private boolean showContactUsOnFaqNotHelpful;
    private final List<String> filters = new ArrayList<>();

    public FaqOptions showFaqCategoriesAsGrid(boolean value) {
        showFaqCategoriesAsGrid = value;
        return this;
    }

    public FaqOptions showContactUsOnAppBar(boolean value) {
        showContactUsOnAppBar = value;
        return this;
    }

    public FaqOptions showContactUsOnFaqScreens(boolean value) {
        showContactUsOnFaqScreens = value;
        return this;
    }

    public FaqOptions showContactUsOnFaqNotHelpful(boolean value) {
        showContactUsOnFaqNotHelpful = value;
        return this;
    }

    /** Filters add up: each call keeps its type, tags and title beside the earlier ones. */
    public FaqOptions filterByTags(Collection<String> tags, String filteredViewTitle, FilterType filterType) {
        filters.add(filterType + " tags=" + tags + " title=" + filteredViewTitle);
        return this;
    }

    public FaqOptions filterContactUsByTags(Collection<String> tags, String title) {
        filters.add("CONTACT_US tags=" + tags + " title=" + title);
        return this;
    }

    /**
     * The SDK's FAQ screens read these options, but this stub draws no screen, so they only come
     * out in this string, which Freshchat.showFAQs logs.
     */
    @Override
    public String toString() {
        return "grid=" + showFaqCategoriesAsGrid + " contactUsOnAppBar=" + showContactUsOnAppBar
                + " contactUsOnFaqScreens=" + showContactUsOnFaqScreens
                + " contactUsOnFaqNotHelpful=" + showContactUsOnFaqNotHelpful
                + " filters=" + filters;
    }
}
