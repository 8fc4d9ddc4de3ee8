/*
 * Tests for small UI pieces. They cover Dialog_Exit's buttons and width, and DialogProgress in its
 * modes, with counts, a title set from another thread, and back while not cancelable.
 * RoundProgressBar's drawing is checked through a canvas that records each call instead of
 * drawing, along with its clamping and argument checks. MyProcessBar's switch between the loading
 * and error panels and its retry callback are checked too.
 */
package com.test.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.test.tool.ViewConfig;
import com.unity3d.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void exitDialogButtons() {
        ViewConfig.initViewConfig(context);
        Dialog_Exit exit = new Dialog_Exit(context);
        // The listener records whether the dialog is still open, which shows the listener runs
        // before the dialog closes.
        exit.setListener((type, object) -> calls.add("type " + type + (exit.isShowing() ? " while open" : "")));
        // A null first text leaves tv_btn1 at its default "Cancel", and "Sure?" becomes the title.
        exit.setContent(null, "Quit", "Sure?");
        exit.show();
        assertEquals("Sure?", ((TextView) exit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Cancel", ((TextView) exit.findViewById(R.id.tv_btn1)).getText().toString());
        View root = (View) exit.findViewById(R.id.tv_title).getParent();
        // The dialog is four fifths of the screen wide: for a 1080-pixel screen, 1080 − 216 = 864.
        assertEquals(ViewConfig.screenWidth - ViewConfig.screenWidth / 5, root.getLayoutParams().width);

        // The first button closes the dialog without calling the listener; the second calls it
        // with type 1 and then closes.
        exit.findViewById(R.id.tv_btn1).performClick();
        assertFalse(exit.isShowing());
        assertTrue(calls.isEmpty());
        exit.show();
        exit.findViewById(R.id.tv_btn2).performClick();
        assertEquals(List.of("type 1 while open"), calls);
        assertFalse(exit.isShowing());
    }

    @Test
    public void progressDialogModesAndCounts() {
        DialogProgress dialog = new DialogProgress(context);
        dialog.show();
        RoundProgressBar bar = (RoundProgressBar) dialog.findViewById(R.id.dialogs_progress_parent);
        View spinner = dialog.findViewById(R.id.dialogs_progress_ico);

        dialog.setModel(DialogProgress.MODEL_TEXT_LOAD);
        // Mode changes are posted to the main looper, so it is idled before the visibility is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        dialog.setProgress(40);
        // In the text-load mode setProgress leaves the bar's progress at 0.
        assertEquals(0, bar.getProgress());

        dialog.setModel(DialogProgress.MODEL_PARENT_COUNT);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
        dialog.setProgressMax(0);
        dialog.setCountMax(5);
        dialog.setProgress(40);
        dialog.setIndex(3);
        // After setProgressMax(0) the bar's max still reads 100.
        assertEquals(100, bar.getMax());
        assertEquals(40, bar.getProgress());
        assertEquals(3, bar.getIndex());
        dialog.setIndex(9, 70);
        // Index 9 is clamped to the count max of 5, while the progress 70 is applied.
        assertEquals(5, bar.getIndex());
        assertEquals(70, bar.getProgress());
    }

    @Test
    public void progressDialogTitleFromAnotherThread() throws Exception {
        DialogProgress dialog = new DialogProgress(context);
        dialog.show();
        TextView title = (TextView) dialog.findViewById(R.id.dialogs_progress_text);
        Thread worker = new Thread(() -> dialog.setTitle("Paying"));
        worker.start();
        worker.join();
        ShadowLooper.idleMainLooper();
        // A title set from the worker appears only after the main looper runs.
        assertEquals("Paying", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());

        dialog.setTitle(null);
        // From the main thread a null title takes effect at once and hides the view.
        assertEquals(View.GONE, title.getVisibility());
    }

    @Test
    public void backOnANonCancelableProgressDialogOnlyTellsTheListener() {
        DialogProgress dialog = new DialogProgress(context);
        dialog.setCancelable(false);
        dialog.setOnCancelListener(d -> calls.add("cancel"));
        dialog.show();

        // Back is consumed and the cancel listener runs, but a non-cancelable dialog stays shown.
        assertTrue(dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(List.of("cancel"), calls);
        assertTrue(dialog.isShowing());
    }

    /** Records what RoundProgressBar draws instead of drawing it. */
    private static class RecordingCanvas extends Canvas {
        /**
         * One entry per ring, arc or text call in draw order; ringRadius keeps the last circle's
         * radius.
         */
        final List<String> drawn = new ArrayList<>();
        float ringRadius;

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            ringRadius = radius;
            drawn.add("ring " + Integer.toHexString(paint.getColor()));
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            drawn.add("arc " + (int) startAngle + "+" + (int) sweepAngle + " " + Integer.toHexString(paint.getColor()));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            drawn.add("text " + text);
        }
    }

    /**
     * Lays the bar out at 200 by 200 and calls onDraw directly, so no window is needed.
     */
    private List<String> draw(RoundProgressBar bar) {
        bar.layout(0, 0, 200, 200);
        RecordingCanvas canvas = new RecordingCanvas();
        bar.onDraw(canvas);
        return canvas.drawn;
    }

    @Test
    public void roundBarDrawsRingArcAndTextByModel() {
        RoundProgressBar bar = new RoundProgressBar(context);
        bar.setProgress(25);
        // The arc starts at 270 degrees, and 25% of 360 gives a 90-degree sweep.
        assertEquals(List.of("ring fff2f2f2", "arc 270+90 ff6851e3", "text 25%"), draw(bar));

        bar.setModel(RoundProgressBar.MODEL_COUNT);
        bar.setMaxCount(3);
        bar.setIndex(2);
        // In count mode index 2 of 3 sweeps 2/3 × 360 = 240 degrees and labels itself "2/3".
        assertEquals(List.of("ring fff2f2f2", "arc 270+240 ff6851e3", "text 2/3"), draw(bar));

        bar.setModel(RoundProgressBar.MODEL_TEXT);
        bar.setText("wait");
        // In text mode the third drawing call is the text that was set.
        assertEquals("text wait", draw(bar).get(2));
    }

    @Test
    public void roundBarRingStaysInsideAWideViewsPadding() {
        RoundProgressBar bar = new RoundProgressBar(context);
        bar.setPadding(10, 10, 10, 10);
        // On a 300 by 100 view with padding 10, the ring is centered at (150, 50) and must stay
        // within rows 10 to 90, so the shorter side sets its size.
        bar.layout(0, 0, 300, 100);
        RecordingCanvas canvas = new RecordingCanvas();
        bar.onDraw(canvas);

        RectF rect = bar.getRect();
        assertEquals(150, rect.centerX(), 0.5f);
        assertEquals(50, rect.centerY(), 0.5f);
        assertTrue(rect.top >= 10 && rect.bottom <= 90);
        // The ring's radius is half the width of the rectangle from getRect.
        assertEquals(rect.width() / 2, canvas.ringRadius, 0.5f);
    }

    @Test
    public void roundBarClampsAndThrows() {
        RoundProgressBar bar = new RoundProgressBar(context);
        bar.setMax(50);
        // Progress above max is clamped: 80 with max 50 reads 50, and index 6 with count 4 reads
        // 4.
        bar.setProgress(80);
        assertEquals(50, bar.getProgress());
        bar.setMaxCount(4);
        bar.setIndex(6);
        assertEquals(4, bar.getIndex());
        bar.setModel(9);
        // Unknown model 9 falls back to percentage text, and 50 of 50 shows "100%".
        assertEquals("text 100%", draw(bar).get(2));

        // Each negative value is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> bar.setProgress(-1));
        assertThrows(IllegalArgumentException.class, () -> bar.setMax(-1));
        assertThrows(IllegalArgumentException.class, () -> bar.setMaxCount(-1));
        assertThrows(IllegalArgumentException.class, () -> bar.setIndex(-1));
        assertThrows(IllegalArgumentException.class, () -> bar.setProgressAndIndex(1, -1));
        // After the throwing setProgressAndIndex call the index reads 1, so that call changes the
        // index before it rejects the negative value.
        assertEquals(1, bar.getIndex());
    }

    @Test
    public void processBarPanelsAndRetry() {
        MyProcessBar bar = new MyProcessBar(context);
        View loading = bar.findViewById(R.id.widget_refreshbar_load_layout);
        View error = bar.findViewById(R.id.widget_refreshbar_load_error_layout);
        TextView retry = (TextView) bar.findViewById(R.id.widget_refreshbar_load_error_try);

        // setLoadState(false) hides the loading panel and shows the error panel.
        bar.setLoadState(false);
        bar.setErrorText("No network");
        bar.setErrorButtonText("Again");
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("No network", ((TextView) bar.findViewById(R.id.widget_refreshbar_load_error_text)).getText().toString());

        Object[] got = new Object[1];
        bar.setTryCallBack((type, object) -> {
            calls.add("type " + type);
            got[0] = object;
        });
        // The retry button shows only while a callback is set, as the null case below confirms.
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        assertEquals(List.of("type 1"), calls);
        assertSame(bar, got[0]);
        // A retry click calls back with type 1 and the bar itself, then switches back to the
        // loading panel.
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, error.getVisibility());

        bar.setTryCallBack(null);
        assertEquals(View.GONE, retry.getVisibility());
    }
}
