/*
 * Shows a live camera preview run through the MtSDK beauty filter, with the SDK's beauty panel
 * laid over the layout. Camera frames land in a SurfaceTexture backed by an external OES texture,
 * and each new frame calls requestRender. onDrawFrame then runs on the GL thread, passes that
 * texture through MtSDK and draws the returned texture with MtPreviewRenderer. Switching camera
 * flips flags on the UI thread and queues the rebuild of textures, renderers and camera onto the
 * GL thread. Pictures are encoded and stored through MediaStore on a separate HandlerThread.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.gyf.immersionbar.ImmersionBar
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ActivityCameraBinding
import com.net.yuesejiaoyou.mvvm.base.BaseActivity
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.zenrovo.mt.utils.MtSharedPreferences
import com.zenrovo.mt.views.MtBeautyPanel
import com.zenrovo.sdk.MtPictureRenderer
import com.zenrovo.sdk.MtPreviewRenderer
import com.zenrovo.sdk.MtSDK
import com.zenrovo.sdk.egl.MtGLUtils
import com.zenrovo.sdk.model.MtRotation

import java.io.IOException
import java.nio.ByteBuffer

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class BeautyActivity : BaseActivity<ActivityCameraBinding>(), GLSurfaceView.Renderer,
    View.OnClickListener {
    override fun getViewBinding(): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(layoutInflater)
    }


    private var camera: MtCamera? = null
    private var previewRenderer: MtPreviewRenderer? = null
    private var pictureRenderer: MtPictureRenderer? = null
    private var pictureHandlerThread: HandlerThread? = null
    private var pictureHandler: Handler? = null
    private var switchCam: ImageView? = null
    private var glSurfaceView: GLSurfaceView? = null
    private var surfaceTexture: SurfaceTexture? = null
    /**
     * External OES texture the camera writes into; it is replaced on every camera switch.
     */
    private var textureId = 0
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private var isFrontCamera = true
    private var mtRotation: MtRotation? = null
    /**
     * When false, the next onDrawFrame rebuilds the SDK render texture before drawing.
     */
    private var isRenderInit = false
    /**
     * Set on the UI thread by switchCamera and consumed on the GL thread in onDrawFrame.
     */
    private var isCameraSwitched = false
    private var isTakingPic = false
    /**
     * The preview is requested in landscape, while the picture uses the same sizes swapped,
     * matching the 90 or 270 degree rotation applied to frames.
     */
    private val previewWidth = 1280
    private val previewHeight = 720
    private val pictureWidth = 720
    private val pictureHeight = 1280


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        // Create and initialize beauty panel
        val beautyPanel = MtBeautyPanel(this).init(MtSDK.get())
        // Add beauty panel to window
        val bpParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // addContentView runs after setContentView, so the beauty panel sits on top of the camera
        // layout.
        addContentView(beautyPanel, bpParams)

        //create camera
        camera = MtCamera(this)


        //create openglview
        glSurfaceView = binding.glSurfaceView
        // The GLES version must be set before setRenderer, or the EGL context is created without
        // it.
        glSurfaceView!!.setEGLContextClientVersion(2)
        glSurfaceView!!.setRenderer(this)
        // This must follow setRenderer. Frames are drawn only when the SurfaceTexture listener
        // calls requestRender.
        glSurfaceView!!.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)

        //create handler and thead for picture
        pictureHandlerThread = HandlerThread("TakePicture")
        // The thread is started first because getLooper returns null for a thread that is not yet
        // alive.
        pictureHandlerThread!!.start()
        pictureHandler = Handler(pictureHandlerThread!!.getLooper())

        //init switch button
        switchCam = binding.switchCam
        switchCam!!.setOnClickListener(this)

    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .keyboardEnable(false)
            .statusBarDarkFont(true)
            .init()
        binding.btnBack.noDoubleClicks {
            finish()
        }

    }


    override fun onResume() {
        super.onResume()
        // Any camera exception is printed and swallowed, so a preview failure does not end the
        // activity.
        try {
            camera!!.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            camera!!.stopPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        camera!!.releaseCamera()
        // quitSafely lets saves already posted to pictureHandler finish before the thread stops.
        pictureHandlerThread!!.quitSafely()
        // The SDK texture lives in the GL thread's context, so it is freed there. isRenderInit is
        // cleared so any later draw would initialize the SDK texture again.
        glSurfaceView!!.queueEvent { MtSDK.get().destroyRenderTextureOES() }
        isRenderInit = false
    }


    /**
     * Runs on the GL thread, so the OES texture and SurfaceTexture are created in the context that
     * onDrawFrame later uses.
     */
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        textureId = MtGLUtils.getExternalOESTextureID()
        surfaceTexture = SurfaceTexture(textureId)
        surfaceTexture!!.setOnFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener { glSurfaceView!!.requestRender() })
        // Camera id 1 is used for the front camera and rotated 270 degrees; id 0 is the back
        // camera, rotated 90 degrees.
        val camId = if (isFrontCamera) 1 else 0
        mtRotation = if (camId != 0) MtRotation.CLOCKWISE_270 else MtRotation.CLOCKWISE_90
        camera!!.openCamera(camId, previewWidth, previewHeight)
        camera!!.setPreviewSurface(surfaceTexture)
        camera!!.startPreview()
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        surfaceWidth = width
        surfaceHeight = height
        // Both renderers are rebuilt on every size change and mirrored according to isFrontCamera.
        // Only the preview renderer follows the surface size.
        previewRenderer = MtPreviewRenderer(surfaceWidth, surfaceHeight)
        previewRenderer!!.create(isFrontCamera)
        pictureRenderer = MtPictureRenderer(pictureWidth, pictureHeight)
        pictureRenderer!!.create(isFrontCamera)
    }

    override fun onDrawFrame(gl: GL10) {
        //camera is switched
        if (isCameraSwitched) {
            MtSDK.get().destroyRenderTextureOES()
            isRenderInit = false
            isCameraSwitched = false
        }

        //render texture init
        if (!isRenderInit) {
            // Any existing SDK texture is destroyed first, so each init starts from nothing.
            MtSDK.get().destroyRenderTextureOES()
            MtSharedPreferences.getInstance().initAllSPValues(this)
            // isRenderInit takes the init result, so a failed init is retried on the next frame
            // with the current rotation and facing.
            isRenderInit = MtSDK.get().initRenderTextureOES(
                previewWidth,
                previewHeight,
                mtRotation,
                isFrontCamera,
                5
            )
        }

        //draw frame, get new texture
        val texId: Int = MtSDK.get().renderTextureOES(textureId)

        //show in UI
        previewRenderer!!.render(texId)
        // The image is latched after drawing, so each frame renders the image latched on the
        // previous call.
        surfaceTexture!!.updateTexImage()
    }


    /**
     * Runs on pictureHandler, off the GL and UI threads. byteBuffer must hold width × height × 4
     * bytes of ARGB_8888 from its current position, for example 720 × 1280 × 4 = 3,686,400 bytes,
     * or copyPixelsFromBuffer throws.
     */
    private fun saveBitmap(width: Int, height: Int, byteBuffer: ByteBuffer) {
        pictureHandler!!.post {
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bmp.copyPixelsFromBuffer(byteBuffer)
            // The file name uses the current millisecond time, for example MENG_1700000000000.jpg,
            // so separate saves differ.
            val bmpName = "MENG_" + System.currentTimeMillis() + ".jpg"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android Q save picture
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, bmpName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Zenrovo")
                val insertUri =
                    contentResolver!!.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // If MediaStore refuses the insert, nothing is written and the bitmap is only
                // recycled.
                if (insertUri != null) {
                    try {
                        val os = contentResolver!!.openOutputStream(insertUri)
                        if (os != null) {
                            // JPEG quality is 90 of 100. The stream is closed only when compress
                            // returns normally.
                            bmp.compress(Bitmap.CompressFormat.JPEG, 90, os)
                            os.close()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } else {
                // under Android Q save picture
                MediaStore.Images.Media.insertImage(contentResolver, bmp, bmpName, null)
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE))
            }
            bmp.recycle()
        }
    }

    override fun onClick(v: View) {
        if (v.getId() == R.id.switchCam) {
            switchCamera()
        }
    }


    private fun takePicture() {
        isTakingPic = true
    }

    /**
     * The flags are flipped on the UI thread, but all GL and camera rebuilding is queued to the GL
     * thread, where the texture must be created. The next onDrawFrame sees isCameraSwitched and
     * re-creates the SDK texture with the new rotation and facing.
     */
    private fun switchCamera() {
        isFrontCamera = !isFrontCamera
        isCameraSwitched = true
        glSurfaceView!!.queueEvent {
            previewRenderer = MtPreviewRenderer(surfaceWidth, surfaceHeight)
            previewRenderer!!.create(isFrontCamera)
            pictureRenderer = MtPictureRenderer(pictureWidth, pictureHeight)
            pictureRenderer!!.create(isFrontCamera)
            // A fresh OES texture and SurfaceTexture are made before the camera reopens, so the
            // new camera streams into them.
            textureId = MtGLUtils.getExternalOESTextureID()
            surfaceTexture = SurfaceTexture(textureId)
            surfaceTexture!!.setOnFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener { glSurfaceView!!.requestRender() })
            val camId = if (isFrontCamera) 1 else 0
            mtRotation = if (camId != 0) MtRotation.CLOCKWISE_270 else MtRotation.CLOCKWISE_90

            // The open camera is released before the other id is opened with the same preview
            // size.
            camera!!.releaseCamera()
            camera!!.openCamera(camId, previewWidth, previewHeight)
            camera!!.setPreviewSurface(surfaceTexture)
            camera!!.startPreview()
        }
    }

}
