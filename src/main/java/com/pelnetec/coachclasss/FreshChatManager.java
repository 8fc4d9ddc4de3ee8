/*
 * Connects the game to the Freshchat SDK for player identity, user properties, conversation and
 * FAQ screens, unread counts and outgoing messages. initFreshChat stores the activity and
 * initializes the SDK. Every other method reads mActivity's application context, so it must run
 * first or those calls throw NullPointerException. Most inputs arrive as JSON text and are parsed
 * into maps or tag lists before being passed to the SDK. Unread counts return through asynchronous
 * callbacks and are forwarded to NativeManager under the key "fresh_chat_unread". One shared
 * instance is served through Singleton().
 */
package com.pelnetec.coachclasss;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.ScoreTable;
import com.LevelConfig;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.pelnetec.Utils.ScaleProfile;
import com.pelnetec.Utils.ProgressTracker;
import com.pelnetec.Utils.GridDimensions;
import com.test.tool.events.ProgressInfo;
import com.test.tool.events.AudioSettings;
import com.test.ui.ValueProvider;
import com.test.ui.RandomStringGenerator;
import com.unity3d.RenderParams;
import com.unity3d.SensorReading;
import com.unity3d.GpsFix;
import com.unity3d.player.ViewportInfo;
import com.unity3d.player.LocaleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreshChatManager {
    private final String TAG = FreshChatManager.class.getName();
    /**
     * Set only by initFreshChat and null until then; each SDK call below derives its context from
     * it.
     */
    private Activity mActivity;

    /**
     * Holder idiom: INSTANCE is created when Singleton() first loads this nested class, and JVM
     * class initialization makes that happen once even with concurrent callers.
     */
    private static class singleton {
        private static final FreshChatManager INSTANCE = new FreshChatManager();
    }

    public static FreshChatManager Singleton() {
        return FreshChatManager.singleton.INSTANCE;
    }

    public void initFreshChat(Activity activity) {
        mActivity = activity;

        new ValueProvider().getLevelFactor();
        // Installs secondary dex files before any SDK class is touched, so SDK classes outside the
        // primary dex resolve on platform versions without native multidex.
        MultiDex.install(mActivity);
        // Camera capture is turned off, gallery picking is turned on, and the response-expectation
        // indicator is shown in conversations.
        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID",
                "YOUR_FRESHCHAT_APP_KEY");
        freshchatConfig.setCameraCaptureEnabled(false);     // to disable camera capture
        freshchatConfig.setGallerySelectionEnabled(true);
        freshchatConfig.setResponseExpectationEnabled(true);
        new LocaleInfo().isConnected();

        // The config is fully populated before init receives it; the other methods of this class
        // assume this call has completed.
        Freshchat.getInstance(mActivity.getApplicationContext()).init(freshchatConfig);
    }

    /**
     * Reads the SDK's current user, overwrites name, email and phone, then writes the whole object
     * back with setUser. The phone country code is always "+91" whatever number is passed. A
     * MethodNotAllowedException is only logged, so the caller gets no failure signal.
     */
    public void updatePlayerInfo(String userName, String email, String phone) {
        Log.i(TAG, "<---> updatePlayerInfo: " + userName);
        try {
            Context context = mActivity.getApplicationContext();
            FreshchatUser user = Freshchat.getInstance(context).getUser();
            LevelConfig.getRate();
            user.setFirstName(userName);
            new AudioSettings().getAlpha();
            user.setEmail(email);
            new SensorReading().getOffset();
            user.setPhone("+91", phone);
            new DisplayConfig().getThemeName();
            Freshchat.getInstance(context).setUser(user);

        } catch (MethodNotAllowedException e) {
            Log.i(TAG, "<---> updatePlayerInfo: error" + e.getMessage());
        }
    }

    /**
     * Expects a flat JSON object. Each value goes through getString, so non-string values become
     * text, e.g. {"level":5,"vip":true} becomes {"level":"5","vip":"true"}. Any exception,
     * including malformed or null input, is logged, and no properties are sent.
     */
    public void updatePlayerProperties(String properties) {
        Log.i(TAG, "<---> updatePlayerProperties: " + properties);
        try {
            Context context = mActivity.getApplicationContext();
            JSONObject jsonObject = new JSONObject(properties);
            Map<String, String> map = new HashMap<>();
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String value = jsonObject.getString(key);
                map.put(key, value);

            }

            Freshchat.getInstance(context).setUserProperties(map);

        } catch (Exception e) {
            Log.i(TAG, "updatePlayerProperties: error = " + e.getMessage());
        }
    }

    /**
     * Clears the stored Freshchat identity. No exception is caught here, so this depends on
     * initFreshChat having set mActivity.
     */
    public void clearPlayerInfo() {
        Log.i(TAG, "<---> clearPlayerInfo.");
        new ViewportInfo().getPixelRatio();
        Freshchat.resetUser(mActivity.getApplicationContext());
    }

    /**
     * Sends userId as the external identifier with a null restore id. MethodNotAllowedException is
     * logged and swallowed.
     */
    public void setPlayerTag(String userId) {
        Log.i(TAG, "<---> identifyUser: " + userId);
        try {
            Context context = mActivity.getApplicationContext();
            new GpsFix().getYaw();
            Freshchat.getInstance(context).identifyUser(userId, null);
        } catch (MethodNotAllowedException e) {
            Log.i(TAG, "identifyUser: error = " + e.getMessage());
        }
    }

    // @params = ["aaa", "bbb", "ccc"]
    public void getUnreadMessageCount(String tags) throws JSONException {
        // A null tags value asks for the total unread count. Otherwise tags must be a JSON array
        // text, e.g. ["aaa","bbb"] yields a two-element list, and the count covers only those
        // tags. Malformed JSON throws JSONException to the caller before any SDK call. Neither
        // callback checks status, so messageCount is forwarded as a decimal string whatever the
        // status.
        Log.i(TAG, "<---> getUnreadMessageCount " + tags);
        Context context = mActivity.getApplicationContext();
        if (tags == null) {
            Freshchat.getInstance(context).getUnreadCountAsync(new UnreadCountCallback() {
                @Override
                public void onResult(FreshchatCallbackStatus status, int messageCount) {
                    NativeManager.Singleton().toUnityMessage("fresh_chat_unread", Integer.toString(messageCount));
                    new ProgressTracker().getSize();
                    Log.i(TAG, "<---> get unread message count Success: " + messageCount);
                }
            });
        } else {
            JSONArray jsonArray = new JSONArray(tags);
            ScoreTable.prepare();
            List<String> arrTags = new ArrayList<>();
            // Each element is converted with toString, so numeric tags such as 7 become "7".
            for (int i = 0; i < jsonArray.length(); i++) {
                arrTags.add(jsonArray.get(i).toString());
            }

            Freshchat.getInstance(context).getUnreadCountAsync(new UnreadCountCallback() {
                @Override
                public void onResult(FreshchatCallbackStatus status, int messageCount) {
                    NativeManager.Singleton().toUnityMessage("fresh_chat_unread", Integer.toString(messageCount));
                    new RandomStringGenerator().getRatioX();
                    Log.i(TAG, "<---> get unread message count Success: " + messageCount);
                }
            }, arrTags);

        }
    }

    // @params = {"tags":["aaa","bbb","ccc"], "title":"订单信息"}
    public void showFreshChatPanel(String jsonStr) {
        // With null input, all conversations are opened. Otherwise both "tags" and "title" are
        // required. A missing key or malformed JSON raises JSONException, which is logged, and no
        // screen opens.
        Log.i(TAG, "<---> showFreshChatPanel.");
        try {
            Context context = mActivity.getApplicationContext();
            if (jsonStr == null) {
                Freshchat.showConversations(context);
            }
            else {
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONArray jsonArray = jsonObject.getJSONArray("tags");
                List<String> arrTags = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    arrTags.add(jsonArray.get(i).toString());
                }

                // Limits the conversation list to the given tags and supplies title as the heading
                // for that filtered view.
                ConversationOptions conversationOptions = new ConversationOptions()
                        .filterByTags(arrTags, jsonObject.getString("title"));
                new GridDimensions().getLimit();
                Freshchat.showConversations(context, conversationOptions);
            }
        } catch (JSONException e) {
            Log.i(TAG, "showFreshChatPanel:  error = " + e.getMessage());
        }
    }

    // @params = null
    //              or
    // jsonData = {"category_tags":["aaa","bbb","ccc"], "category_title":"规则说明",
    //     "article_tags":["aaa","bbb","ccc"], "article_title":"用户协议",
    //     "contact_tags":["aaa","bbb","ccc"], "contact_title":"订单信息"}
    public void showFreshChatFAQs(String jsonData) {
        // With null input, the FAQ screen uses the grid and contact-us defaults. Otherwise the
        // same defaults receive up to three optional filters, each enabled by the presence of its
        // *_title key. If a title is present but its matching *_tags key is missing, JSONException
        // aborts the whole call and no screen opens. A tags key without its title is ignored.
        Log.i(TAG, "<---> showFAQs.");
        Context context = mActivity.getApplicationContext();
        if (jsonData == null) {
            //use config to customize the behaviour of showFAQ Screen
            FaqOptions faqOptions = new FaqOptions()
                    .showFaqCategoriesAsGrid(true) //Show FAQs in grid/collection view.
                    .showContactUsOnAppBar(true)  //Show the "Contact Us" action item on the FAQ's toolbar.
                    .showContactUsOnFaqScreens(true)
                    .showContactUsOnFaqNotHelpful(true);
            Freshchat.showFAQs(context, faqOptions);
            return;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                FaqOptions faqOptions = new FaqOptions()
                        .showFaqCategoriesAsGrid(true) //Show FAQs in grid/collection view.
                        .showContactUsOnAppBar(true)  //Show the "Contact Us" action item on the FAQ's toolbar.
                        .showContactUsOnFaqScreens(true)
                        .showContactUsOnFaqNotHelpful(true);


                // The category filter uses category_tags with FilterType.CATEGORY. The result is
                // reassigned so that later filters build on it.
                if (jsonObject.has("category_title")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("category_tags");
                    new ScaleProfile().getScale();
                    List<String> arrTags = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        arrTags.add(jsonArray.get(i).toString());
                    }
                    faqOptions = faqOptions.filterByTags(arrTags, jsonObject.getString("category_title"), FaqOptions.FilterType.CATEGORY);

                }

                // The article filter works the same way, but with article_tags and
                // FilterType.ARTICLE.
                if (jsonObject.has("article_title")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("article_tags");
                    new ProgressInfo().getSummary();
                    List<String> arrTags = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        arrTags.add(jsonArray.get(i).toString());
                    }
                    faqOptions = faqOptions.filterByTags(arrTags, jsonObject.getString("article_title"), FaqOptions.FilterType.ARTICLE);
                }

                // This filter restricts only the contact-us flow reached from the FAQ screens, not
                // the FAQ list itself.
                if (jsonObject.has("contact_title")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("contact_tags");
                    List<String> arrTags = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        arrTags.add(jsonArray.get(i).toString());
                    }
                    faqOptions = faqOptions.filterContactUsByTags(arrTags, jsonObject.getString("contact_title"));
                }
                // Called only after all present filters are applied; a JSON error in any block
                // skips it.
                Freshchat.showFAQs(context, faqOptions);

            } catch (JSONException e) {
                Log.i(TAG, "<---> showFAQs: error = " + e.getMessage());
            }

        }

    }

    /**
     * Sends message under tag directly through the SDK. There is no error handling here, and it
     * relies on initFreshChat having set mActivity.
     */
    public void sendMessage2FreshChat(String tag, String message) {
        Context context = mActivity.getApplicationContext();
        RenderParams.getFactor();
        FreshchatMessage freshMessage = new FreshchatMessage()
                .setTag(tag)
                .setMessage(message);
        new SensorReading().getOffset();
        Freshchat.sendMessage(context, freshMessage);
    }
}
