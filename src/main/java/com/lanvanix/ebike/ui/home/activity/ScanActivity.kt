/*
 * Scans QR codes with the camera and returns the first decoded text to the caller, then closes.
 * The camera runs only between onStart and onStop, so scanning happens only while the screen is
 * visible. The scanner view reports back through the delegate callbacks below, which return the
 * result, show a low-light tip or log a camera error. A second path lets the user pick an image
 * from the gallery; the launcher converts its uri to a file and hands the file path to the same
 * view's decoder.
 */
package com.lanvanix.ebike.ui.home.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityScanBinding
import com.lanvanix.ebike.utils.uriToFile

class ScanActivity : BaseActivity<ActivityScanBinding>(), QRCodeView.Delegate {

    private val TAG = "ScanActivity"

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. A cancelled pick, a null uri or a failed file conversion is
     * silently ignored.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val uri: Uri? = data?.data
                Logger.t("devlog").i("uri= $uri")
                if (uri != null) {
                    val file = uriToFile(uri)
                    Logger.t("devlog").i("file= $file")
                    file?.let {
                        binding.zxingView.decodeQRCode(it.absolutePath)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so callbacks already reach this activity when onStart opens the camera.
        binding.zxingView.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        binding.zxingView.startCamera()
        // Limits decoding to QR codes; the null argument passes no extra hints.
        binding.zxingView.setType(BarcodeType.ONLY_QR_CODE, null)
        binding.zxingView.startSpotAndShowRect()
    }

    override fun onStop() {
        // Stops the camera before the superclass call so it is released whenever the screen is
        // hidden, and onStart reopens it.
        binding.zxingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        binding.zxingView.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    // ========================QRCodeView-Delegate====================================
    override fun onScanQRCodeSuccess(result: String) {
        Log.i(TAG, "result: $result")
        vibrate()
        // Reuses the launching intent and adds the decoded text under the "result" key, which the
        // caller must read. Finishing right away means only the first decoded code is returned.
        setResult(RESULT_OK, intent.putExtra("result", result))
        finish()
    }

    /**
     * The contains checks make repeated callbacks idempotent. For example, with a tip of "Scan",
     * dark turns it into "Scan" plus the warning, and bright cuts it back to "Scan".
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = binding.zxingView.scanBoxView.tipText
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingView.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                binding.zxingView.scanBoxView.tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        // The error is only logged, and the activity stays open without a camera.
        Log.e(TAG, "打开相机出错")
    }

    override fun bind(): ActivityScanBinding {
        return ActivityScanBinding.inflate(layoutInflater)
    }

    override fun initObserver() {
    }

    /**
     * Picks an image from shared external media, and the launcher above handles the pick.
     */
    private fun goGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        launcher.launch(intent)
    }
}
