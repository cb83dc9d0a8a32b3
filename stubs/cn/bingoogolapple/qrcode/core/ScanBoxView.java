/*
 * Stand-in for BGAQRCode-Android's cn.bingoogolapple.qrcode.core.ScanBoxView
 * (the outside library is not served by any registry; this is not the real one).
 * Draws a plain square scan box with the tip text under it; keeps tipText (getter/setter).
 * tipText starts as "" (the real one starts from a layout attribute this stand-in does not read).
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ScanBoxView extends View {
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String tipText = "";

    public ScanBoxView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * density);
        boxPaint.setColor(Color.GREEN);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float side = Math.min(w, h) * 0.6f;
        float left = (w - side) / 2f, top = (h - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, boxPaint);
        if (tipText == null) return;
        float y = top + side + textPaint.getTextSize() * 2;
        for (String line : tipText.split("\n")) {
            canvas.drawText(line, w / 2f, y, textPaint);
            y += textPaint.getTextSize() * 1.4f;
        }
    }
}
