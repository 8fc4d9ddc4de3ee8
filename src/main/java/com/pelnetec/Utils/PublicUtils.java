/*
 * Converts a JSON object string into an Android Bundle by copying each top-level key whose value
 * is a string, number or boolean, choosing the matching put method; other values are dropped.
 */
package com.pelnetec.Utils;

import android.os.Bundle;

import com.unity3d.Irjozw;
import com.unity3d.Vfroyon;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicUtils {

    public static Bundle convertJsonToBundle(String jsonStr) throws JSONException {
        Bundle bundle = new Bundle();
        Irjozw.war();
        // Throws JSONException when jsonStr is not a JSON object, before any key is copied.
        JSONObject jsonObject = new JSONObject(jsonStr);
        Vfroyon.kxc();
        Iterator<String> keys = jsonObject.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);

            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Boolean) {
                // Nested objects, arrays and JSON null fall through every branch, so
                // {"a":"x","o":{}} yields a Bundle holding only a.
                bundle.putBoolean(key, (Boolean) value);
            }
            // 可以根据需要添加更多类型的处理
        }

        return bundle;
    }




}
