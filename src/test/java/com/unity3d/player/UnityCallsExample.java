package com.unity3d.player;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The README's start command: plays Unity's part. It launches MainActivity (with -Dlink, when
 * given, as its launch link), then reads -Dcalls, one call a line, each a JSON array
 * ["Manager","method",arg...], calls that method on com.pelnetec.coachclasss.Manager.Singleton()
 * by name, as Unity does, and prints what it returns. The Unity stand-in prints each message that
 * the app sends back. Not a test: its name keeps it out of the default run.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityCallsExample {

    @Test
    public void run() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String link = System.getProperty("link");
        if (link != null && !link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "calls.txt")))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            JSONArray call = new JSONArray(line);
            String name = call.getString(0) + "." + call.getString(1);
            try {
                Class<?> manager = Class.forName("com.pelnetec.coachclasss." + call.getString(0));
                Object singleton = manager.getMethod("Singleton").invoke(null);
                Method method = find(manager, call.getString(1), call.length() - 2);
                Object[] args = new Object[call.length() - 2];
                for (int i = 0; i < args.length; i++) {
                    args[i] = convert(call.isNull(i + 2) ? null : call.get(i + 2), method.getParameterTypes()[i]);
                }
                Object result = method.invoke(singleton, args);
                System.out.println(name + " -> " + (method.getReturnType() == void.class ? "(void)" : result));
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                System.out.println(name + " failed: " + cause);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    private static Method find(Class<?> type, String name, int argCount) throws NoSuchMethodException {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argCount) {
                return method;
            }
        }
        throw new NoSuchMethodException(name + " with " + argCount + " arguments");
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        } else if (type == String.class) {
            return value.toString();
        }
        Number number = value instanceof Number ? (Number) value : null;
        if (type == int.class) {
            return number != null ? number.intValue() : Integer.parseInt(value.toString());
        } else if (type == long.class) {
            return number != null ? number.longValue() : Long.parseLong(value.toString());
        } else if (type == double.class) {
            return number != null ? number.doubleValue() : Double.parseDouble(value.toString());
        } else if (type == boolean.class) {
            return Boolean.parseBoolean(value.toString());
        }
        return value;
    }
}
