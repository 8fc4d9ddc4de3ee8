/*
 * Robolectric tests of FreshChatManager against the Freshchat SDK, each starting from a newly
 * created MainActivity whose onCreate initializes the manager. Results are read from three places:
 * the SDK's user state, Unity messages, and log lines. Lines under the Freshchat tag record what
 * the SDK was asked to show, and lines under the manager's class name are its error logs.
 */
package com.pelnetec.coachclasss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.unity3d.player.MainActivity;
import com.unity3d.player.UnityMessages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FreshChatManagerTest {
    private final FreshChatManager chat = FreshChatManager.Singleton();
    private Freshchat freshchat;

    @Before
    public void start() {
        // setup runs onCreate, so the managers are initialized before each test. The SDK user is
        // then reset, because the manager singleton lives across tests.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Freshchat.resetUser(activity);
        freshchat = Freshchat.getInstance(activity);
    }

    /**
     * Messages logged under the Freshchat tag, oldest first, read as the record of SDK calls.
     */
    private static List<String> shown() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Freshchat")) {
            lines.add(item.msg);
        }
        return lines;
    }

    /**
     * Returns the newest message under the manager's class-name tag. When there is no such entry,
     * get(-1) throws IndexOutOfBoundsException.
     */
    private static String lastError() {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(FreshChatManager.class.getName());
        return items.get(items.size() - 1).msg;
    }

    @Test
    public void initHandsTheConfigToTheSdk() {
        // Element 0 is the init call made during activity setup, before any test step runs.
        assertEquals("init appId=YOUR_FRESHCHAT_APP_ID appKey=YOUR_FRESHCHAT_APP_KEY camera=false gallery=true responseExpectation=true",
                shown().get(0));
    }

    @Test
    public void playerInfoTagAndClear() {
        chat.updatePlayerInfo("Ann", "ann@x.test", "9876543210");
        chat.setPlayerTag("player-7");
        FreshchatUser user = freshchat.getUser();
        assertEquals("Ann", user.getFirstName());
        assertEquals("ann@x.test", user.getEmail());
        // Only the ten digits are passed in, so updatePlayerInfo adds the +91 code itself.
        assertEquals("+91", user.getPhoneCountryCode());
        assertEquals("9876543210", user.getPhone());
        assertEquals("player-7", freshchat.getIdentifiedId());

        // Clearing removes both the user fields and the identifier set by setPlayerTag.
        chat.clearPlayerInfo();
        assertNull(freshchat.getUser().getFirstName());
        assertNull(freshchat.getIdentifiedId());
    }

    @Test
    public void userChangesBeforeInitAreLoggedAndDropped() {
        // After init with null, the SDK takes no user changes: each call logs an error and changes
        // nothing.
        freshchat.init(null);
        chat.updatePlayerInfo("Ann", "ann@x.test", "9876543210");
        assertTrue(lastError().startsWith("<---> updatePlayerInfo: error"));
        chat.setPlayerTag("player-7");
        assertTrue(lastError().startsWith("identifyUser: error"));
        assertNull(freshchat.getUser().getFirstName());
        assertNull(freshchat.getIdentifiedId());
    }

    @Test
    public void propertiesGoAsStringsAndBadJsonSetsNothing() {
        chat.updatePlayerProperties("{\"level\":5,\"vip\":true,\"name\":\"a\"}");
        // Numbers and booleans arrive as strings, so 5 becomes "5" and true becomes "true".
        assertEquals(Map.of("level", "5", "vip", "true", "name", "a"), freshchat.getUserProperties());

        chat.clearPlayerInfo();
        // clearPlayerInfo has already emptied the properties, so an empty map afterwards shows
        // that the truncated JSON set nothing.
        chat.updatePlayerProperties("{\"level\":6,");
        assertTrue(lastError().startsWith("updatePlayerProperties: error"));
        assertTrue(freshchat.getUserProperties().isEmpty());
    }

    @Test
    public void unreadCountFollowsTheSentMessagesAndTags() throws Exception {
        chat.sendMessage2FreshChat("orders", "where is my coin?");
        chat.sendMessage2FreshChat("vip", "hello");

        // A null filter counts every unread message: two were sent, so the count is 2.
        chat.getUnreadMessageCount(null);
        assertEquals("2", UnityMessages.argsOf("fresh_chat_unread"));
        // Only the "orders" message matches ["orders","refunds"], and the "vip" message is left
        // out, giving 1.
        chat.getUnreadMessageCount("[\"orders\",\"refunds\"]");
        assertEquals("1", UnityMessages.argsOf("fresh_chat_unread"));
    }

    @Test
    public void panelShowsAllOrTheTaggedConversations() {
        chat.showFreshChatPanel(null);
        chat.showFreshChatPanel("{\"tags\":[\"orders\"],\"title\":\"Orders\"}");
        chat.showFreshChatPanel("{\"tags\":");
        // The expected prefix has two spaces after the colon, as the manager logs it.
        assertTrue(lastError().startsWith("showFreshChatPanel:  error"));
        List<String> shown = shown();
        // The truncated JSON adds no line, so the last two lines come from the null call and the
        // tagged call.
        assertEquals(List.of("showConversations all", "showConversations tags=[orders] title=Orders"),
                shown.subList(shown.size() - 2, shown.size()));
    }

    @Test
    public void faqsCarryEveryFilterAsked() {
        chat.showFreshChatFAQs(null);
        chat.showFreshChatFAQs("{\"category_tags\":[\"rules\"],\"category_title\":\"Rules\","
                + "\"article_tags\":[\"terms\"],\"article_title\":\"Terms\","
                + "\"contact_tags\":[\"pay\"],\"contact_title\":\"Payments\"}");
        List<String> shown = shown();
        String options = "showFAQs grid=true contactUsOnAppBar=true contactUsOnFaqScreens=true contactUsOnFaqNotHelpful=true filters=";
        // A null argument shows FAQs with an empty filter list.
        assertEquals(options + "[]", shown.get(shown.size() - 2));
        // Filters appear in category, article, contact order, each with its tags and title.
        assertEquals(options + "[CATEGORY tags=[rules] title=Rules, ARTICLE tags=[terms] title=Terms, CONTACT_US tags=[pay] title=Payments]",
                shown.get(shown.size() - 1));
    }

    @Test
    public void faqsCarryOnlyTheFiltersPresentAndBadJsonShowsNothing() {
        chat.showFreshChatFAQs("{\"article_tags\":[\"terms\"],\"article_title\":\"Terms\"}");
        chat.showFreshChatFAQs("{\"category_title\":");
        // The truncated JSON logs an error and shows nothing, so the last line still belongs to
        // the article-only call.
        assertTrue(lastError().startsWith("<---> showFAQs: error"));
        List<String> shown = shown();
        assertEquals("showFAQs grid=true contactUsOnAppBar=true contactUsOnFaqScreens=true contactUsOnFaqNotHelpful=true"
                + " filters=[ARTICLE tags=[terms] title=Terms]", shown.get(shown.size() - 1));
    }
}
