/*
 * Re-encodes an image file as a JPEG under a random name in a photo folder on external storage,
 * then fixes its orientation. saveImageToSD decodes the source and compresses it at the caller's
 * quality. It then reads the source's EXIF orientation through readPictureDegree. If that is not
 * zero, it decodes the written copy again, turns it with rotateBitmapByDegree and overwrites it
 * through saveBitmap. getPhotoPath supplies the folder and creates it when needed.
 */
package com.net.yuesejiaoyou.mvvm.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class ImageUtil {
    /**
     * Returns the new file's path. It returns null when the source cannot be decoded or an
     * IOException occurs; exceptions are printed, not rethrown. Bitmap.compress takes quality
     * values from 0 to 100.
     */
    fun saveImageToSD(path: String?, quality: Int): String? {
        var fos: FileOutputStream? = null
        var baos: ByteArrayOutputStream? = null
        // 位图
        var bitmap = BitmapFactory.decodeFile(path)
        if (bitmap != null) {
            try {
                //输出图片到指定目录
                val appDir: String = getPhotoPath()
                // A random UUID name keeps repeated saves of the same source from overwriting each
                // other.
                val fileName = UUID.randomUUID().toString() + ".jpg"
                val filePath: String = appDir + "/" + fileName
                fos = FileOutputStream(filePath)
                baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                val bs = baos.toByteArray()
                fos.write(bs)
                fos.flush()
                bitmap = null
                // The angle is read from the source path, because Bitmap.compress writes no EXIF
                // tags into the copy.
                val degree = readPictureDegree(path)
                // Example: a source tagged ORIENTATION_ROTATE_90 gives 90, so the copy is decoded
                // again, turned 90 degrees clockwise and rewritten at quality 50.
                if (degree != 0) {
                    var rotateBitmap = BitmapFactory.decodeFile(filePath)
                    rotateBitmap = rotateBitmapByDegree(rotateBitmap, degree)
                    saveBitmap(filePath, rotateBitmap)
                }
                return filePath
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
                try {
                    fos!!.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    baos!!.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                fos!!.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                baos!!.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 将bitmap保存到文件
     * @param file
     * @param bm
     * @throws IOException
     */
    @Throws(IOException::class)
    fun saveBitmap(file: String?, bm: Bitmap) {
        // Removes any existing file first, then writes a JPEG at a fixed quality of 50, whatever
        // quality was given to saveImageToSD. IOException from opening or writing reaches the
        // caller.
        val f = File(file)
        if (f.exists()) {
            f.delete()
        }
        val out = FileOutputStream(f)
        bm.compress(Bitmap.CompressFormat.JPEG, 50, out)
        out.flush()
        out.close()
    }

    /**
     * Returns yuese/photo under the external storage root. The mkdirs result is not checked, so
     * the path is returned whether or not creation succeeded.
     */
    fun getPhotoPath(): String {
        val takePhotoDir =
            File(Environment.getExternalStorageDirectory(), "yuese/photo")
        if (!takePhotoDir.exists()) {
            takePhotoDir.mkdirs()
        }
        return takePhotoDir.path
    }

    /**
     * 读取照片exif信息中的旋转角度
     *
     * @param path 照片路径
     * @return角度
     */
    fun readPictureDegree(path: String?): Int {
        // Stays 0 for a null path, a missing or normal orientation tag, flipped or transposed
        // orientations, and an IOException.
        var degree = 0
        try {
            val exifInterface: ExifInterface? = path?.let { ExifInterface(it) }
            val orientation: Int? = exifInterface?.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /*
     * 旋转图片
     * @param bm
     * @param degree
     * @return Bitmap
     */
    fun rotateBitmapByDegree(bm: Bitmap, degree: Int): Bitmap {
        var returnBm: Bitmap? = null
        // 根据旋转角度，生成旋转矩阵
        val matrix = Matrix()
        // With filter set to true, createBitmap shifts the turned pixels back into view. For 90 or
        // 270 degrees, width and height swap.
        matrix.postRotate(degree.toFloat())
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        } catch (e: OutOfMemoryError) {
        }
        // If createBitmap ran out of memory, the original is returned without rotation.
        if (returnBm == null) {
            returnBm = bm
        }
        // The source is recycled only when a new bitmap was made, so callers must use only the
        // returned bitmap afterwards.
        if (bm != returnBm) {
            bm.recycle()
        }
        return returnBm
    }
}
