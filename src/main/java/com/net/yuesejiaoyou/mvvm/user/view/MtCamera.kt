package com.net.yuesejiaoyou.mvvm.user.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera

/**
 * The camera behind BeautyActivity's preview: opens one camera at a time with the preview size
 * nearest to the one asked for and streams its frames into the GL texture BeautyActivity gives.
 */
@Suppress("DEPRECATION")
class MtCamera(context: Context) {
    private var camera: Camera? = null

    fun openCamera(camId: Int, previewWidth: Int, previewHeight: Int) {
        releaseCamera()
        val cam = Camera.open(camId) ?: return
        val params = cam.parameters
        params.supportedPreviewSizes
            ?.minByOrNull { Math.abs(it.width - previewWidth) + Math.abs(it.height - previewHeight) }
            ?.let { params.setPreviewSize(it.width, it.height) }
        cam.parameters = params
        camera = cam
    }

    fun setPreviewSurface(surfaceTexture: SurfaceTexture?) {
        camera?.setPreviewTexture(surfaceTexture)
    }

    fun startPreview() {
        camera?.startPreview()
    }

    fun stopPreview() {
        camera?.stopPreview()
    }

    fun releaseCamera() {
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
    }
}
