/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * a plain View that keeps the LineData it is given and draws each data set as a line through its
 * points, with the X labels its formatter gives, the left axis labels and the legend.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is kept for its settings but never drawn, unlike MPAndroidChart, which draws
     * right-axis labels by default.
     */
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private String noDataText = "No chart data available.";
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left * density;
        offsetTop = top * density;
        offsetRight = right * density;
        offsetBottom = bottom * density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    /** The stand-in draws from the data on each pass, so there are no bounds to recompute. */
    public void notifyDataSetChanged() {
    }

    /** The stand-in handles no gestures, so there is nothing to turn on or off. */
    public void setTouchEnabled(boolean enabled) {
    }

    /**
     * No grid lines are drawn here, unlike MPAndroidChart, which draws grid lines for both axes by
     * default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(0xFF9E9E9E);
            paint.setTextSize(14 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (axisLeft.getAxisMinimum() != null) minY = axisLeft.getAxisMinimum();
        if (axisLeft.getAxisMaximum() != null) maxY = axisLeft.getAxisMaximum();
        if (maxX <= minX) maxX = minX + 1;
        if (maxY <= minY) maxY = minY + 1;

        float xText = xAxis.getTextSize() * density, yText = axisLeft.getTextSize() * density;
        float legendText = legend.getTextSize() * density;
        float left = offsetLeft + (axisLeft.isEnabled() ? 3 * yText : 0);
        float top = offsetTop + yText / 2;
        float right = getWidth() - offsetRight;
        float bottom = getHeight() - offsetBottom - xText - xAxis.getYOffset() * density
                - legendText - legend.getYOffset() * density;

        // Left axis labels, evenly spaced from the minimum to the maximum.
        if (axisLeft.isEnabled()) {
            paint.setTextSize(yText);
            paint.setColor(axisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            int count = Math.max(2, axisLeft.getLabelCount());
            for (int i = 0; i < count; i++) {
                float value = minY + (maxY - minY) * i / (count - 1);
                float y = bottom - (bottom - top) * i / (count - 1);
                canvas.drawText(axisLeft.getFormattedLabel(value), left - yText / 2, y + yText / 3, paint);
            }
        }
        // X labels under each point of the first data set.
        paint.setTextSize(xText);
        paint.setColor(xAxis.getTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        // Labels go only under the points of the first data set, whereas MPAndroidChart spaces X
        // labels at intervals it computes from the axis range.
        for (Entry e : data.getDataSets().get(0).getEntries()) {
            float x = left + (right - left) * (e.getX() - minX) / (maxX - minX);
            canvas.drawText(xAxis.getFormattedLabel(e.getX()), x, bottom + xAxis.getYOffset() * density + xText, paint);
        }
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            float prevX = 0, prevY = 0;
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float x = left + (right - left) * (e.getX() - minX) / (maxX - minX);
                float y = bottom - (bottom - top) * (e.getY() - minY) / (maxY - minY);
                if (!first) canvas.drawLine(prevX, prevY, x, y, paint);
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                prevX = x;
                prevY = y;
                first = false;
            }
        }
        // Legend: the form and label of each data set, along the bottom.
        if (legend.isEnabled()) {
            paint.setTextSize(legendText);
            paint.setTextAlign(Paint.Align.LEFT);
            float x = offsetLeft, y = getHeight() - offsetBottom;
            for (ILineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                // The LINE form falls through to the square here, whereas MPAndroidChart draws a
                // short line.
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + legendText / 2, y - legendText / 3, legendText / 2, paint);
                } else {
                    canvas.drawRect(x, y - legendText, x + legendText, y, paint);
                }
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x + legendText * 1.5f, y, paint);
                x += legendText * 2 + paint.measureText(set.getLabel()) + legendText;
            }
        }
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, getHeight() - offsetBottom, paint);
        }
    }
}
