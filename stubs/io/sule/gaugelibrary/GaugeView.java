package io.sule.gaugelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the GaugeView of the io.sule gauge library, which no registry here serves: a plain
 * dial whose needle points at the value last given to setTargetValue, from 0 at the lower left
 * round to MAX_VALUE at the lower right.
 */
public class GaugeView extends View {

    private static final float MAX_VALUE = 200f;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float targetValue;

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialPaint.setColor(Color.DKGRAY);
        needlePaint.setColor(Color.RED);
        needlePaint.setStrokeWidth(6f);
    }

    public void setTargetValue(float value) {
        targetValue = Math.max(0f, Math.min(value, MAX_VALUE));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = Math.min(centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, dialPaint);
        double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * targetValue / MAX_VALUE);
        canvas.drawLine(centerX, centerY, centerX + (float) (0.9 * radius * Math.cos(angle)),
                centerY + (float) (0.9 * radius * Math.sin(angle)), needlePaint);
    }
}
