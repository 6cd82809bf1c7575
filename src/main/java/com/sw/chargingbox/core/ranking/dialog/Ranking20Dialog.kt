/*
 * A dialog offered at tier 20 that shows one prize product and lets the user reroll it or confirm
 * it. On open it reuses the product cached in SpRanking for this session. If none is cached, it
 * asks RankingViewModel for one, and the endpoint depends on pid. The two LiveData observers both
 * fill the same views and overwrite the cache, so the latest fetched product is the one kept for
 * the session. Confirm passes the current product to Listener and closes the dialog. An info-flow
 * ad loads into viewAd whenever the dialog has an activity.
 */
package com.sw.chargingbox.core.ranking.dialog

import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.ranking.activity.RankingViewModel
import com.sw.chargingbox.core.ranking.cache.SpRanking
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.ImageUtils

/**
 * 升层排行榜 达到20层后抽奖
 */
class Ranking20Dialog : BaseDialogFragment {

    private var listener: Listener? = null

    /**
     * Picks the SpRanking cache entry; the no-argument constructor leaves it empty.
     */
    var sessionNum: String = ""

    /**
     * Chooses the product endpoint in getProduct; -1 when built with no arguments, which falls to
     * the high-price branch.
     */
    var pid: Int = -1

    /**
     * Scoped to this dialog, so the observers in initResponseListener see only requests made by
     * this instance.
     */
    private val viewModel: RankingViewModel by lazy {
        ViewModelProvider(this)[RankingViewModel::class.java]
    }

    private var ivProduct: ImageView? = null

    private var tvName: TextView? = null
    private var tvPrice: TextView? = null

    private var tvConfirm: TextView? = null
    private var tvChange: TextView? = null
    private var viewAd: FrameLayout? = null

    /**
     * Set from the cache or by either observer; while it is null, confirm does nothing.
     */
    private var product: ProductBean? = null

    constructor()

    constructor(sessionNum: String, pid: Int) {
        this.sessionNum = sessionNum
        this.pid = pid
    }

    override fun getLayout(): Int = R.layout.dialog_ranking_20

    override fun initView() {
        ivProduct = view?.findViewById(R.id.iv_product)
        tvName = view?.findViewById(R.id.tv_name)
        tvPrice = view?.findViewById(R.id.tv_price)
        viewAd = view?.findViewById(R.id.view_ad)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvChange = view?.findViewById(R.id.tv_change)

        // Draws the price text struck through.
        tvPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG


        // A cached product is shown directly with no network call, so reopening within a session
        // shows the same prize.
        if (SpRanking.getRankingPrizeProduct(sessionNum) != null) {
            product = SpRanking.getRankingPrizeProduct(sessionNum)
            tvName?.text = product?.name
            // The non-null assertion needs iv_product to exist in dialog_ranking_20.
            ImageUtils.loadImage(ivProduct!!, product?.img)
            tvPrice?.text = product?.price.toString()
        } else {
            getProduct()
        }

        activity?.let {
            InfoFlowAdHelper.initAd(it, viewAd)
        }
    }


    /**
     * pid 1 or pid 50000 and above, e.g. 50000, uses the random clock-in product; any other value,
     * e.g. 2 or -1, is sent to getHighPriceProduct.
     */
    private fun getProduct() {
        when {
            pid == 1 || pid >= 50000 -> {
                viewModel.getRandomClockInProduct()
            }

            else -> {
                viewModel.getHighPriceProduct(pid)
            }

        }
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The listener receives the product before the dialog closes. With no product yet
                // the tap does nothing.
                listener?.onConfirm(product ?: return)
                dismissAllowingStateLoss()
            }
        })
        tvChange?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Rerolls by fetching again; the observer then replaces both the shown product and
                // the cached one.
                getProduct()
            }
        })
    }

    /**
     * Both observers ignore null results and save every non-null product under sessionNum,
     * replacing any earlier prize for that session.
     */
    override fun initResponseListener() {
        viewModel.highPriceProductResult.observe(this) {
            if (it != null) {
                product = it.product
                tvName?.text = product?.name
                ImageUtils.loadImage(ivProduct!!, product?.img)
                tvPrice?.text = product?.price.toString()
                SpRanking.saveRankingPrizeProduct(sessionNum, product)
            }
        }
        viewModel.randomClockInProductResult.observe(this) {
            if (it != null) {
                product = it.product
                tvName?.text = product?.name
                ImageUtils.loadImage(ivProduct!!, product?.img)
                tvPrice?.text = product?.price.toString()
                SpRanking.saveRankingPrizeProduct(sessionNum, product)
            }
        }
    }

    override fun setWidth(): Float = 0.9f

    override fun setCancelable(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun getCanBack(): Boolean = true

    /**
     * onConfirm receives the non-null product currently shown.
     */
    interface Listener {
        fun onConfirm(product: ProductBean)

        fun onCancel()
    }

    /**
     * Returns this so callers can chain it onto the constructor before showing the dialog.
     */
    fun setListener(listener: Listener): Ranking20Dialog {
        this.listener = listener
        return this
    }

}
