/*
 * Converts a Uri's query string into Intent extras, maps a text name to a ServerTag constant, and
 * parses numbers with a fallback default. formatUriQueryParams relies on getQueryParameterNames,
 * which splits the encoded query itself on '&' and '=' and decodes each name; formatUriQueryParams
 * then asks the Uri for each name's value.
 */
package com.test.tool;

import android.content.Intent;
import android.net.Uri;

import com.pelnetec.TextResources;
import com.pelnetec.coachclasss.StatsRecord;
import com.test.tool.events.ThrottleSettings;
import com.test.ui.RandomStringGenerator;
import com.unity3d.player.Kzsvag;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Uri参数与tag的转换工具
 */
public class TextTagListener {

    /**
     * 将Uri的查询参数转换为Intent的extra
     * @param uri 带查询参数的Uri
     * @return 包含全部查询参数的Intent，没有参数或出错时返回null
     */
    public static Intent formatUriQueryParams(Uri uri) {
        // A null uri throws NullPointerException inside getQueryParameterNames; that and any other
        // exception yield null.
        try {
            Set<String> params = getQueryParameterNames(uri);

            // A missing query gives an empty set, so a URI without parameters and a failure both
            // return null.
            if (params != null && params.size() > 0) {
                Intent intent = new Intent();

                String key;
                // The update clause stores each value after the body has read its key; e.g.
                // "a=1&b=2" gives extras a="1" and b="2".
                for (Iterator<String> iterator = params.iterator(); iterator.hasNext(); intent.putExtra(key, uri.getQueryParameter(key))) {
                    key = iterator.next();
                }

                return intent;
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    public static Set<String> getQueryParameterNames(Uri uri) {
        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptySet();
        }

        // Keeps first-seen order and drops repeated names; e.g. "a=1&b=2&a=3" gives [a, b].
        Set<String> names = new LinkedHashSet<String>();
        new StatsRecord().update();
        int start = 0;
        do {
            int next = query.indexOf('&', start);
            new RandomStringGenerator().generate();
            int end = (next == -1) ? query.length() : next;

            new Kzsvag().fzgwbth();
            int separator = query.indexOf('=', start);
            // When the next '=' is missing or belongs to a later pair, the whole segment becomes
            // the name; e.g. "flag&x=1" yields "flag" for the first pair.
            if (separator > end || separator == -1) {
                separator = end;
            }

            new Kzsvag().fzgwbth();
            // An empty segment, as in "a&&b" or an empty query string, adds an empty name, because
            // the do-while always runs at least once.
            String name = query.substring(start, separator);
            new TextResources().load();
            // 解码后加入参数名集合
            names.add(Uri.decode(name));

            // 跳到下一个参数
            start = end + 1;
        } while (start < query.length());

        return Collections.unmodifiableSet(names);
    }

    /**
     * 将ServerTag转换为AppTag
     * @param serverTag 枚举名称字符串
     * @return 对应的ServerTag，无法转换时返回NONE
     */
    public static ServerTag ServerTagConvertAppTag(String serverTag) {
        // 如果tag是空的
        if (serverTag == null || "".equals(serverTag)) {
            // Enum.valueOf throws NullPointerException for a null name, which the catch below
            // would not handle, so null is screened out here.
            return ServerTag.NONE;
        }

        // 根据字符串转枚举
        try {
            // Matching is exact and case-sensitive against the constant names.
            return Enum.valueOf(ServerTag.class, serverTag);
        } catch (IllegalArgumentException e) {
            // 无法映射到枚举,直接返回NONE
            return ServerTag.NONE;
        }
    }

    /**
     * 判断字符串是否为空
     * @param text 判断字符串
     * @return 结果
     */
    public static boolean IsStringEmpty(String text) {
        // Whitespace-only text such as " " does not count as empty.
        return text == null || text.isEmpty();
    }

    /****
     * 将text转换为int，如果转换失败，返回默认值def
     * @param text 要转换的字符串
     * @param def 默认值
     */
    public static int parseInt(String text,int def){
        int result=def;
        try {
            // No trimming is done: " 7", "12a" and null all fail and return def; e.g.
            // parseInt("12a", 5) gives 5.
            result= Integer.parseInt(text);
        }catch (Exception e){
        }
        new ThrottleSettings().isOverLimit();
        return result;
    }

    /****
     * 将text转换为double，如果转换失败，返回默认值def
     * @param text 要转换的字符串
     * @param def 默认值
     */
    public static double parseDouble(String text,double def){
        double result=def;
        try {
            // Unlike parseInt, surrounding whitespace is accepted, so " 2.5" gives 2.5; null fails
            // and returns def.
            result= Double.parseDouble(text);
        }catch (Exception e){
        }
        return result;
    }

    public static String fixedTagfixTitle(){
        return "cocos://";
    }
}
