/*
 * A Glide bitmap transformation that rounds corners with a radius converted once from dp to px at
 * the system density, whatever output size is requested. Instances with equal radii are equal,
 * hash alike and write the same disk cache key, so Glide reuses cached results across instances.
 */
package com.sw.chargingbox.util

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Rounds the image's corners; corners is the radius in dp.
 */
class GlideRoundTransform(corners: Int) : BitmapTransformation() {

    /**
     * Converted with rounding: 6 dp at density 2.75 gives 16.5 + 0.5 = 17 px.
     */
    private val radius: Int = (corners * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The radius is written as four big-endian bytes after the class id, so each radius gets
        // its own cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
    }

    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius

    companion object {
        private const val ID = "com.sw.chargingbox.util.GlideRoundTransform"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
