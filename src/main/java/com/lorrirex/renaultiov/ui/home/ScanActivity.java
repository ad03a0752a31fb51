/*
 * Runs the camera preview on the layout's surface and hands each preview frame to ZXing until a
 * frame holds a QR code. The camera opens on resume once the surface exists, either directly or
 * from surfaceCreated. It closes in onPause, so it is held only while the screen is in front. The
 * first decoded text stops the preview and sets decoded so later frames are ignored. That text
 * then goes to viewModel.scanResult.
 */
package com.lorrirex.renaultiov.ui.home;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityScanBinding;
import com.lorrirex.renaultiov.ui.home.viewmodel.ScanViewModel;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * 扫一扫：在 previewView 上打开相机预览，逐帧用 ZXing 识别二维码，识别出的内容由 viewModel.scanResult 处理。
 * 没有相机时只显示预览区域。
 */
public class ScanActivity extends BaseActivity<ScanViewModel, ActivityScanBinding> implements SurfaceHolder.Callback {

    private Camera camera;
    private boolean hasSurface = false;
    /**
     * decoded is never reset here, so after one result a resumed screen shows the preview again
     * but decodes nothing.
     */
    private boolean decoded = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.btnBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = binding.previewView.getHolder();
        // The surface can outlive a pause; if it is still alive, the camera opens at once,
        // otherwise opening waits for surfaceCreated.
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        if (!hasSurface) {
            binding.previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    private void openCamera(SurfaceHolder holder) {
        // Nothing happens if a camera is already open or the device reports no camera.
        if (camera != null || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // Rotating by 90 turns only the displayed preview. The frame bytes passed to decode
            // keep the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            // Frames arrive at decode on the thread that called open, which here is the main
            // thread.
            camera.setPreviewCallback(this::decode);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // The camera is missing or held by another app: the preview view stays empty.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The frame callback is cleared before stopping, so no frame reaches decode for a
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 一帧预览（NV21，亮度在前）里找二维码，找到一次就停止预览并交给 scanResult
     */
    private void decode(byte[] data, Camera cam) {
        if (decoded || data == null) {
            return;
        }
        // NV21 puts the luminance plane first, and the source reads only width*height bytes of it;
        // a 1280×720 preview, for example, uses the first 921600 bytes. The false flag means the
        // image is not mirrored.
        Camera.Size size = cam.getParameters().getPreviewSize();
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
            // The flag is set before the camera closes and before scanResult runs, so a frame
            // already queued returns at once.
            decoded = true;
            closeCamera();
            viewModel.scanResult(result.getText());
        } catch (ReaderException e) {
            // no code in this frame yet
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared here; the camera itself is released in onPause.
        hasSurface = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }
}
