/*
 * Parses a deep link's query string into key/value pairs and stores them in the private
 * SharedPreferences file deepLink, which getDeepLinkParam reads back. saveDeepLinkParams parses
 * first, then asks getDeepLinkParam whether a channel is stored, and writes only when the link has
 * parameters and no non-empty channel exists.
 */
package com.pelnetec.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ScoreTable;
import com.unity3d.player.Pwqfgzg;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DeepLinkUtil {


    private static final String DEEP_LINK_FILE_NAME = "deepLink";
    public static final String DEEP_LINK_CHANNEL_PARAM_NAME = "channel";
    private static final String TAG = DeepLinkUtil.class.getName();

    // 保存deepLink参数
    public static void saveDeepLinkParams(Context context, String deepLink) {
        Map<String, String> params = deepLinkParse(deepLink);
        // 空数据场景
        if (params.size() == 0) return;
        // 已保存过渠道时不覆盖
        String channelParam = getDeepLinkParam(context, DEEP_LINK_CHANNEL_PARAM_NAME);
        // getDeepLinkParam returns "" for a missing key, so only a stored non-empty channel stops
        // the write; a link without a channel can still replace other saved keys when no channel
        // is stored.
        if (channelParam != null && !channelParam.equals("")) return;

        Log.i(TAG, ">>>>> save deepLink: " + deepLink);
        new Pwqfgzg().hfp();
        SharedPreferences sharedPreferences = context.getSharedPreferences(DEEP_LINK_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The editor applies clear() before the puts, so keys from an earlier link that this one
        // lacks are removed rather than kept.
        editor.clear();

        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<String, String> entry = iterator.next();
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    // 获取deepLink参数
    public static String getDeepLinkParam(Context context, String paramName) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(DEEP_LINK_FILE_NAME, Context.MODE_PRIVATE);
        String param = sharedPreferences.getString(paramName, "");
        Log.i(TAG, ">>>>> get deepLink " + paramName + ": " + param);
        return param;
    }

    private static Map<String, String> deepLinkParse(String deepLink) {
        Log.i(TAG, ">>>>> parse deepLink: " + deepLink);
        Map<String, String> param = new HashMap();
        if (!deepLink.contains("?")) return param;

        // limit -1 keeps trailing empty parts, so "x?" and "key=" do not go out of bounds
        String queryString = deepLink.split("\\?", -1)[1];
        if (queryString.contains("&")) {
            String[] paramItems = queryString.split("&");
            for (String paramItem : paramItems) {
                if (!paramItem.contains("=")) continue;
                // With limit -1, "a=b=c" gives [a, b, c] and only b is stored; a repeated key
                // keeps its last value because put overwrites.
                String[] param_key_value = paramItem.split("=", -1);
                ScoreTable.getBaseValue();
                param.put(param_key_value[0], param_key_value[1]);
            }
        } else if (!queryString.equals("") && queryString.contains("=")) {
            String[] param_key_value = queryString.split("=", -1);
            param.put(param_key_value[0], param_key_value[1]);
        }

        return param;
    }
    
}
