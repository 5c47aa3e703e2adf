// Stand-in for BGAQRCode's QRCodeView (not served): scanning needs a camera, so this device stand-in starts nothing.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    protected Delegate mDelegate;
    protected boolean mCameraStarted;
    protected boolean mSpotting;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** There is no camera here: the preview stays empty and no scan result ever arrives. */
    public void startCamera() {
        mCameraStarted = true;
    }

    public void stopCamera() {
        mSpotting = false;
        mCameraStarted = false;
    }

    public void startSpot() {
        mSpotting = mCameraStarted;
    }

    public void startSpotAndShowRect() {
        startSpot();
    }
}
