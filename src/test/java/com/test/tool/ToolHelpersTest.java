package com.test.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolHelpersTest {

    @Test
    public void queryNamesAreDecodedDistinctAndInOrder() {
        // Names come out decoded (%20 becomes a space) and in first-seen order, and a repeated b
        // appears once. The valueless flag still counts as a name, and x's value %26 decodes to &.
        Uri uri = Uri.parse("cocos://callback_recharge?b=1&a%20b=2&b=3&flag&x=a%26b");
        assertEquals(List.of("b", "a b", "flag", "x"), List.copyOf(TextTagListener.getQueryParameterNames(uri)));

        Intent params = TextTagListener.formatUriQueryParams(uri);
        // For the repeated name b, the extra holds its first value, "1".
        assertEquals("1", params.getStringExtra("b"));
        assertEquals("a&b", params.getStringExtra("x"));
        // A URI without a query, or a null URI, yields null rather than an empty Intent.
        assertNull(TextTagListener.formatUriQueryParams(Uri.parse("cocos://c_bc")));
        assertNull(TextTagListener.formatUriQueryParams(null));
    }

    @Test
    public void tagsMatchTheExactName() {
        assertEquals(ServerTag.callback_recharge, TextTagListener.ServerTagConvertAppTag("callback_recharge"));
        assertEquals(ServerTag.c_bc, TextTagListener.ServerTagConvertAppTag("c_bc"));
        // Matching is case-sensitive, and empty or null input maps to NONE.
        assertEquals(ServerTag.NONE, TextTagListener.ServerTagConvertAppTag("C_BC"));
        assertEquals(ServerTag.NONE, TextTagListener.ServerTagConvertAppTag(""));
        assertEquals(ServerTag.NONE, TextTagListener.ServerTagConvertAppTag(null));
    }

    @Test
    public void parseFallsBackToTheDefault() {
        assertEquals(12, TextTagListener.parseInt("12", 5));
        // "1.5" is not an integer, so the default 5 comes back; parseDouble accepts exponent form,
        // so "1e3" gives 1000.
        assertEquals(5, TextTagListener.parseInt("1.5", 5));
        assertEquals(5, TextTagListener.parseInt(null, 5));
        assertEquals(1000.0, TextTagListener.parseDouble("1e3", 0), 0);
        assertEquals(-1.0, TextTagListener.parseDouble("coin", -1), 0);
    }

    @Test
    public void screenSizeAndScaleFollowTheDisplay() {
        // Density is static and shared by all tests, so it is saved here and restored in finally.
        float density = ViewConfig.Density;
        try {
            ViewConfig.initViewConfig(RuntimeEnvironment.getApplication());
            DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
            assertEquals(dm.widthPixels + "*" + dm.heightPixels, ViewConfig.getScreenSizeOfDevice());

            ViewConfig.Density = 1.0f;
            assertEquals(10, ViewConfig.GetScreenScaleSize(10));
            ViewConfig.Density = 2.75f;
            // The scaled size is truncated, not rounded: 10 × 2.75 = 27.5 gives 27.
            assertEquals(27, ViewConfig.GetScreenScaleSize(10));
        } finally {
            ViewConfig.Density = density;
        }
    }
}
