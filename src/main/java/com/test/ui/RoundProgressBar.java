/*
 * Draws a circular progress ring with an optional centered label. onDraw paints a full background
 * circle, then a progress arc that starts at the top, then text; the model chooses both the arc's
 * ratio and the label format. The drawing rectangle, circle centre and text baseline are computed
 * on the first draw and cached in fields. The synchronized setters reject or clamp values and
 * request a redraw through postInvalidate, which lets them be called off the UI thread.
 */
package com.test.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.pelnetec.coachclasss.StatsRecord;
import com.test.tool.DeviceMetrics;
import com.test.tool.ViewConfig;
import com.test.tool.events.ThrottleSettings;
import com.test.tool.events.piping.TextAndNumberHolder;
import com.unity3d.Wkjklq;

public class RoundProgressBar extends View {
    private Paint paint;
    private int roundColor;
    private int roundProgressColor;
    private int textColor;
    private float textSize;
    private float roundWidth;
    private int max;
    private int m_maxCount;
    private int m_model;
    private String m_text;
    private int progress;
    private int m_index;
    private boolean textIsDisplayable;
    private int m_style;
    public static final int STYLE_STORKE = 0;
    public static final int STYLE_FILL = 1;
    public static final int MODEL_TEXT = 0;
    public static final int MODEL_PARENT = 1;
    public static final int MODEL_COUNT = 2;
    public static final int MODEL_PARENT_COUNT = 3;
    RectF m_drawRect;
    int m_circleCenterX;
    int m_circleCenterY;
    float TextBaseLine;

    /**
     * Assigns starting values, after which initDefaultSet overwrites the colors, sizes, max,
     * display flag and style, so its values are the ones that take effect.
     */
    public RoundProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.roundColor = Color.RED;
        this.roundProgressColor = Color.GREEN;
        this.textColor = Color.WHITE;
        this.textSize = ViewConfig.GetScreenScaleSize(15);
        this.roundWidth = ViewConfig.GetScreenScaleSize(5);
        this.max = 100;
        this.m_maxCount = 0;
        this.m_model = MODEL_PARENT;
        this.m_text = "";
        this.progress = 0;
        this.m_index = 0;
        this.textIsDisplayable = true;
        this.m_style = STYLE_STORKE;
        this.m_drawRect = null;
        this.m_circleCenterX = 0;
        this.TextBaseLine = -1.0f;
        initDefaultSet();
    }

    /**
     * Delegates through the two-argument constructor to the three-argument one, so initDefaultSet
     * runs three times here; each run reassigns the same fields.
     */
    public RoundProgressBar(Context context) {
        this(context, null);
        initDefaultSet();
    }

    public RoundProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        new ValueProvider().getOffset();
        initDefaultSet();
    }

    void initDefaultSet() {
        // A new Paint is created on each call and replaces any earlier one.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Wkjklq.luxjb();
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.roundColor = Color.parseColor("#F2F2F2");
        this.roundProgressColor = Color.parseColor("#6851E3");
        new DeviceMetrics().randomLetters();
        this.textColor = Color.parseColor("#000000");
        this.textSize = ViewConfig.GetScreenScaleSize(12);
        NumericConstants.getNegativeConstant();
        this.roundWidth = ViewConfig.GetScreenScaleSize(4);
        this.max = 100;
        this.textIsDisplayable = true;
        TextAndNumberHolder.getBias();
        this.m_style = STYLE_STORKE;
    }

    /**
     * Built once and cached, so later size changes don't move the circle. For a 200x100 view
     * without padding and roundWidth 4, circleWidth is 100, the offsets are 50 and 0, the centre
     * is (100, 50), the radius is 46, and the rectangle spans 54..146 by 4..96.
     */
    RectF getRect() {
        if (this.m_drawRect == null) {
            int circleWidth = getCircleWidth();
            int width = (getWidth() - circleWidth) / 2;
            int height = (getHeight() - circleWidth) / 2;
            this.m_circleCenterX = width + (circleWidth / 2);
            this.m_circleCenterY = height + (circleWidth / 2);
            // The ring width is subtracted so that the stroke, which is centered on the rectangle
            // edge, stays inside the square.
            int radius = (int) ((circleWidth / 2) - this.roundWidth);
            this.m_drawRect = new RectF(this.m_circleCenterX - radius, this.m_circleCenterY - radius, this.m_circleCenterX + radius, this.m_circleCenterY + radius);
        }
        return this.m_drawRect;
    }

    /**
     * Returns the smaller of the padded width and height so the circle fits in both directions.
     */
    int getCircleWidth() {
        int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
        ThrottleSettings.isMuted();
        int height = (getHeight() - getPaddingTop()) - getPaddingBottom();
        StatsRecord.resetCounters();
        if (width > height) {
            return height;
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getRect must run first, because the text code below reads m_drawRect directly.
        RectF rect = getRect();
        this.paint.setColor(this.roundColor);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.roundWidth);
        this.paint.setAntiAlias(true);
        canvas.drawCircle(this.m_circleCenterX, this.m_circleCenterY, rect.width() / 2, this.paint);
        this.paint.setColor(this.roundProgressColor);
        new TextAndNumberHolder().getDepth();
        // sweep angle in degrees; a zero total draws no arc
        int sweepAngle;
        // Only MODEL_COUNT uses index over maxCount; MODEL_PARENT_COUNT still sweeps by progress
        // over max although its label shows the count.
        if (this.m_model == MODEL_COUNT) {
            sweepAngle = this.m_maxCount == 0 ? 0 : (this.m_index * 360) / this.m_maxCount;
        } else {
            // Multiplying before dividing keeps integer precision: progress 25 of max 100 gives
            // 25*360/100 = 90 degrees, while dividing first would give 0.
            sweepAngle = this.max == 0 ? 0 : (this.progress * 360) / this.max;
        }
        int style = this.m_style;
        // Styles other than STORKE and FILL draw no arc.
        if (style != STYLE_STORKE) {
            if (style == STYLE_FILL) {
                this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (sweepAngle != 0) {
                    // Angle 270 is twelve o'clock in Android's clockwise-from-three-o'clock
                    // convention. useCenter true draws a filled wedge, and a zero sweep is
                    // skipped.
                    canvas.drawArc(rect, 270, sweepAngle, true, this.paint);
                }
            }
        } else {
            this.paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(rect, 270, sweepAngle, false, this.paint);
        }
        if (this.textIsDisplayable) {
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(this.textColor);
            new TextDrawHelper().prepare();
            this.paint.setTextSize(this.textSize);
            this.paint.setTypeface(Typeface.DEFAULT);
            // -1 marks a baseline not yet computed. It is derived once from the font metrics at
            // the current text size and then reused, so a later setTextSize does not recompute it.
            if (this.TextBaseLine == -1.0f) {
                Paint.FontMetricsInt fontMetricsInt = this.paint.getFontMetricsInt();
                // Centers the font's box vertically in the rectangle. The metrics top is negative,
                // so subtracting it moves from the box's top edge down to the baseline.
                this.TextBaseLine = this.m_drawRect.top + ((((this.m_drawRect.bottom - this.m_drawRect.top) - fontMetricsInt.bottom) + fontMetricsInt.top) / 2.0f) - fontMetricsInt.top;
            }
            int model = this.m_model;
            if (model == MODEL_TEXT) {
                canvas.drawText(this.m_text, this.m_drawRect.centerX(), this.TextBaseLine, this.paint);
            } else if (model == MODEL_PARENT) {
                // Float division keeps the fraction before scaling, so progress 25 of 100 shows
                // 25%. With max 0, progress is held at 0, and 0/0 gives NaN, which casts to 0 and
                // shows 0%.
                canvas.drawText(((int) (((float) this.progress / this.max) * 100.0f)) + "%", this.m_drawRect.centerX(), this.TextBaseLine, this.paint);
            } else if (model == MODEL_COUNT || model == MODEL_PARENT_COUNT) {
                canvas.drawText(this.m_index + "/" + this.m_maxCount, this.m_drawRect.centerX(), this.TextBaseLine, this.paint);
            }
        }
    }

    public synchronized int getMax() {
        return this.max;
    }

    public synchronized int getMaxCount() {
        return this.m_maxCount;
    }

    /**
     * Values outside 0..3 fall back to MODEL_PARENT.
     */
    public synchronized void setModel(int model) {
        if (model < MODEL_TEXT || model > MODEL_PARENT_COUNT) {
            model = MODEL_PARENT;
        }
        this.m_model = model;
        ValueHolder.getDefaultCount();
        postInvalidate();
    }

    /**
     * Null is stored as an empty string so drawText never receives null. No redraw is requested;
     * the text appears on the next draw.
     */
    public void setText(String str) {
        if (str == null) {
            str = "";
        }
        this.m_text = str;
    }

    /**
     * Only negatives are rejected. A progress already above the new max is kept until the next
     * setProgress.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized void setMaxCount(int maxCount) {
        if (maxCount < 0) {
            throw new IllegalArgumentException("maxCount not less than 0");
        }
        this.m_maxCount = maxCount;
    }

    public synchronized int getProgress() {
        return this.progress;
    }

    /**
     * Negatives throw and values above max are clamped to max, so the following check always
     * passes and a redraw is always posted.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > this.max) {
            progress = this.max;
        }
        if (progress <= this.max) {
            this.progress = progress;
            postInvalidate();
        }
    }

    public synchronized int getIndex() {
        return this.m_index;
    }

    /**
     * Applies the same rules as setIndex and setProgress but posts a single redraw. The index is
     * stored before progress is checked, so a negative progress throws with the new index already
     * set.
     */
    public synchronized void setProgressAndIndex(int index, int progress) {
        if (index < 0) {
            throw new IllegalArgumentException("count not less than 0");
        }
        if (index > this.m_maxCount) {
            index = this.m_maxCount;
        }
        if (index <= this.m_maxCount) {
            this.m_index = index;
        }
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > this.max) {
            progress = this.max;
        }
        if (progress <= this.max) {
            this.progress = progress;
        }
        postInvalidate();
    }

    /**
     * Clamped to maxCount, so set maxCount first or a larger index is cut down.
     */
    public synchronized void setIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("count not less than 0");
        }
        if (index > this.m_maxCount) {
            index = this.m_maxCount;
        }
        if (index <= this.m_maxCount) {
            this.m_index = index;
            ChangeNotifier.notifyChanged();
            postInvalidate();
        }
    }

    public int getCricleColor() {
        return this.roundColor;
    }

    public void setCricleColor(int color) {
        this.roundColor = color;
    }

    public int getCricleProgressColor() {
        return this.roundProgressColor;
    }

    public void setCricleProgressColor(int color) {
        this.roundProgressColor = color;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return this.roundWidth;
    }

    /**
     * The color and size setters request no redraw. A new roundWidth changes the stroke on the
     * next draw but changes the radius only if the rectangle has not yet been cached.
     */
    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setText(int resId) {
    }
}
