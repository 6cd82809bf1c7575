/*
 * Loads images into ImageViews through Glide, from a URL string or an integer source, as plain,
 * fixed-size, rounded-corner or circular images. Every String overload first compares the URL with
 * two hard-coded addresses. On a match it loads a third hard-coded address instead. The Int
 * overloads skip that check. Only loadImage is exposed to data binding, and it forwards to
 * loadImg.
 */
package com.sw.chargingbox.util

import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

object ImageUtils {

    /**
     * Glide 加载图片
     */
    @JvmStatic
    fun loadImgByUrl(imageView: ImageView, filePath: String?) {
        // TextUtils.equals treats two nulls as equal but a null against a string as unequal. A
        // null path therefore always falls to the else branch and is handed to Glide unchanged.
        if (TextUtils.equals(filePath, "http://www.sample-host.example/static/head/head.png") || TextUtils.equals(filePath, "http://www.sample-host.example/static/head/black_head.png")) {
            Glide.with(imageView.context)
                    .load("http://www.sample-host.example/static/head/DarkGold.png")
                    .centerCrop()
                    .thumbnail(0.3f)
                    .into(imageView)
        } else {
            Glide.with(imageView.context)
                    .load(filePath)
                    .centerCrop()
                    .thumbnail(0.3f)
                    .into(imageView)
        }
    }

    /**
     * Lets layouts set a loadImage attribute on an ImageView. It delegates to loadImg, so it gets
     * the same URL substitution but no centre crop and no thumbnail.
     */
    @BindingAdapter("loadImage")
    fun loadImage(view: ImageView, url: String?) {
        loadImg(view, url)
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?) {
        if (TextUtils.equals(filePath, "http://www.sample-host.example/static/head/head.png") || TextUtils.equals(filePath, "http://www.sample-host.example/static/head/black_head.png")) {
            Glide.with(imageView.context)
                    .load("http://www.sample-host.example/static/head/DarkGold.png")
                    .into(imageView)
        } else {
            Glide.with(imageView.context)
                    .load(filePath)
                    .into(imageView)
        }
    }

    /**
     * Here filePath is an Int, so Glide treats it as a resource id rather than a URL, and no
     * substitution is done.
     */
    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: Int) {
        Glide.with(imageView.context)
                .load(filePath)
                .into(imageView)
    }

    /**
     * override makes Glide decode at exactly width by height pixels whatever the view size is.
     * With AUTOMATIC, Glide decides per source which stage of the image to keep on disk.
     */
    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?, width: Int, height: Int) {
        if (TextUtils.equals(filePath, "http://www.sample-host.example/static/head/head.png") || TextUtils.equals(filePath, "http://www.sample-host.example/static/head/black_head.png")) {
            Glide.with(imageView.context)
                    .load("http://www.sample-host.example/static/head/DarkGold.png")
                    .apply(RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .override(width, height))
                    .into(imageView)
        } else {
            Glide.with(imageView.context)
                    .load(filePath)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(width, height))
                    .into(imageView)
        }
    }

    /**
     * corners is passed unchanged to GlideRoundTransform. The transform is applied through the
     * same RequestOptions in both branches, so a substituted URL gets the same rounding.
     */
    @JvmStatic
    fun loadCornersImage(view: ImageView, url: String?, corners: Int) {
        if (TextUtils.equals(url, "http://www.sample-host.example/static/head/head.png") || TextUtils.equals(url, "http://www.sample-host.example/static/head/black_head.png")) {
            Glide.with(view.context)
                    .load("http://www.sample-host.example/static/head/DarkGold.png")
                    .apply(RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .transform(GlideRoundTransform(corners)))
                    .thumbnail(0.3f)
                    .into(view)
        } else {
            Glide.with(view.context)
                    .load(url)
                    .apply(RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .transform(GlideRoundTransform(corners)))
                    .thumbnail(0.3f)
                    .into(view)
        }
    }

    /**
     * Resource-id version of the rounded-corner load. It does no URL comparison.
     */
    @JvmStatic
    fun loadCornersImage(view: ImageView, url: Int, corners: Int) {
        Glide.with(view.context)
                .load(url)
                .apply(RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(GlideRoundTransform(corners)))
                .thumbnail(0.3f)
                .into(view)
    }

    /**
     * CircleCrop crops the decoded image to a circle. Only the load source differs between the two
     * branches.
     */
    @JvmStatic
    fun loadRound(imageView: ImageView, url: String?) {
        if (TextUtils.equals(url, "http://www.sample-host.example/static/head/head.png") || TextUtils.equals(url, "http://www.sample-host.example/static/head/black_head.png")) {
            Glide.with(imageView.context)
                    .load("http://www.sample-host.example/static/head/DarkGold.png")
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(imageView)
        } else {
            Glide.with(imageView.context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(imageView)

        }
    }

    /**
     * url is nullable here. A null reaches Glide's load as a null model, which Glide treats as a
     * failed load rather than throwing.
     */
    @JvmStatic
    fun loadRound(imageView: ImageView, url: Int?) {
        Glide.with(imageView.context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
    }

}
