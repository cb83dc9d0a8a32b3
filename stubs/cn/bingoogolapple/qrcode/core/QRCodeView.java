/*
 * Stand-in for BGAQRCode-Android's cn.bingoogolapple.qrcode.core.QRCodeView
 * (the outside library is not served by any registry; this is not the real one).
 * The camera is a device, so startCamera/stopCamera/startSpotAndShowRect/onDestroy only keep
 * state. decodeQRCode(path) decodes the picture file for real (ZXingView.processBitmapData, zxing
 * core) on a background thread and, like the real one, delivers the text (null when none is found)
 * to the delegate's onScanQRCodeSuccess on the main thread, unless the view was destroyed first.
 * Tests simulate a camera scan by calling the delegate set with setDelegate (getDelegate()).
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    protected Delegate mDelegate;
    protected ScanBoxView mScanBoxView;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean destroyed;

    public QRCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundColor(Color.BLACK); // no camera preview here
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Not in the real library: lets a test reach the delegate to simulate a camera scan. */
    public Delegate getDelegate() {
        return mDelegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        spotting = false;
        cameraOpen = false;
    }

    public void startSpotAndShowRect() {
        if (!cameraOpen) startCamera();
        spotting = true;
    }

    /** Not in the real library: the stand-in camera's state, for tests. */
    public boolean isCameraOpen() {
        return cameraOpen;
    }

    /** Not in the real library: the stand-in camera's state, for tests. */
    public boolean isSpotting() {
        return spotting;
    }

    public void onDestroy() {
        stopCamera();
        destroyed = true;
        mDelegate = null;
    }

    public void decodeQRCode(final String picturePath) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String text = null;
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            if (bitmap != null) text = processBitmapData(bitmap);
            final String result = text;
            main.post(() -> {
                if (!destroyed && mDelegate != null) mDelegate.onScanQRCodeSuccess(result);
            });
        }, "QRCodeView-decode").start();
    }

    /** The decoded text, or null when the picture holds no code of the set type. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
