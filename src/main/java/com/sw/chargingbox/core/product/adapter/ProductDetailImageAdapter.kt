/*
 * Shows a list of image URLs, each sized to the screen width with its height following the image's
 * proportions. Each bind first loads the bitmap to learn its size, sets the row height, and then
 * loads the same URL into the view. The target is kept as a view tag so a later bind of that
 * recycled row can cancel the old load.
 */
package com.sw.chargingbox.core.product.adapter

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chargingbox.R
import com.sw.chargingbox.databinding.ItemProductDetailImageBinding
import com.sw.chargingbox.util.DpAndPx
import com.sw.chargingbox.util.ImageUtils
import com.sw.chargingbox.util.ScreenUtil

class ProductDetailImageAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductDetailImageBinding>>(R.layout.item_product_detail_image) {

    /**
     * Read once at construction and reused for every row.
     */
    private val screenWidth = ScreenUtil.getScreenWidth()

    override fun convert(holder: BaseDataBindingHolder<ItemProductDetailImageBinding>, item: String) {
        holder.dataBinding?.apply {
            // The bitmap is loaded here only to read its size. The view is loaded again inside the
            // callback. A load still running for the item this row showed before is cleared first.
            Glide.with(context).clear(ivImg.getTag(R.id.iv_img) as SimpleTarget<*>?)
            val target =
                Glide.with(context).asBitmap().load(item).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val width = resource.width
                        val height = resource.height

                        // A zero width would divide by zero, so such bitmaps load without setting
                        // a row height.
                        if (width > 0) {
                            val scale = DpAndPx.div(screenWidth, width)
                            // toInt truncates, so a factor of 1.8 and a height of 401 give 721.
                            val vh = (height * scale).toInt()
                            val params = ivImg.layoutParams
                            params.height = vh
                            ivImg.layoutParams = params

                            ImageUtils.loadImg(ivImg, item, width, height)
                        } else {
                            ImageUtils.loadImage(ivImg, item)
                        }
                    }
                })
            // Kept so the clear call at the top of the next bind of this view can cancel this
            // load.
            ivImg.setTag(R.id.iv_img, target)
        }
    }
}
