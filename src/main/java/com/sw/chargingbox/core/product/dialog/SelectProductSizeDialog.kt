/*
 * Shows a full-width, bottom-anchored dialog for choosing a product size, which back, outside taps
 * and cancel can't close. It shows the product image and the amount and price of the preset size,
 * then asks ProductViewModel for the product's sizes and fills a three-column grid when they
 * arrive. Tapping a size refreshes the amount and price from the adapter's current selection.
 * Confirming needs a selected size with a positive id and a watched reward video, and only the
 * reward callback dismisses the dialog and hands the chosen size to the listener.
 */
package com.sw.chargingbox.core.product.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrotro.advertisement.AdManage
import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.R
import com.sw.chargingbox.base.BaseDialogFragment
import com.sw.chargingbox.core.product.ProductViewModel
import com.sw.chargingbox.core.product.adapter.SizeAdapter
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.product.bean.ProductSizeBean
import com.sw.chargingbox.interface_.RewardVideoAdCallBackExtend
import com.sw.chargingbox.interface_.SingleParameterListener
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.ImageUtils

class SelectProductSizeDialog(
    val productBean: ProductBean,
    val productSizeBean: ProductSizeBean
) : BaseDialogFragment(){

    private var listener: SingleParameterListener<ProductSizeBean>?= null

    private var rvSize: RecyclerView? = null
    private var sizeAdapter: SizeAdapter? = null
    private var tvNeedScore: TextView? = null
    private var tvPrice: TextView? = null
    private var ivProduct: ImageView? = null
    private var clConfirm: ConstraintLayout? = null


    /**
     * The view model is scoped to this dialog and created on first use, so the request in initView
     * and the observer in initResponseListener share one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this@SelectProductSizeDialog).get(ProductViewModel::class.java)
    }

    override fun getLayout() = R.layout.dialog_select_product_size

    override fun initView() {
        rvSize = view?.findViewById(R.id.rv_size)
        tvNeedScore = view?.findViewById(R.id.tv_need_score)
        tvPrice = view?.findViewById(R.id.tv_prize)
        ivProduct = view?.findViewById(R.id.iv_product)
        clConfirm = view?.findViewById(R.id.cl_confirm)

        rvSize?.layoutManager = GridLayoutManager(context, 3)

        // The sizes come back asynchronously through getProductSizeResult, which
        // initResponseListener observes.
        viewModel.getProductSize(productBean.pid)

        // The non-null assertion throws if the layout has no iv_product view.
        ImageUtils.loadImage(ivProduct!!, productBean.img)

        tvNeedScore?.text = productSizeBean.amount.toString()
        tvPrice?.text = "RMB:${productSizeBean.price}"

    }

    override fun initListener() {
        clConfirm?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // A missing adapter, no selection or a null id all become 0 and take the toast
                // branch. For example, a selected size with id 0 is treated as no choice.
                if ((sizeAdapter?.getSelectedSize()?.id ?: 0) > 0){
                   // The chosen size is confirmed only after the reward video has been watched
                   AdManage.getInstance()?.showRewardVideoAd(requireActivity(), object : RewardVideoAdCallBackExtend() {
                        override fun onReward() {
                            dismissAllowingStateLoss()
                            listener?.onConfirm(sizeAdapter?.getSelectedSize()!!)
                        }
                    })
                }else ToastUtil.show("请选择一个型号")
            }
        })
    }

    override fun initResponseListener() {
        // Each emission builds a new adapter from the returned list and the preset size bean, so
        // any earlier grid selection is replaced.
        viewModel.getProductSizeResult.observe(this@SelectProductSizeDialog){
           sizeAdapter = SizeAdapter(context, it?.list, productSizeBean)
            rvSize?.adapter = sizeAdapter
            sizeAdapter?.setItemOnClickListener { _, _ ->
                tvNeedScore?.text = sizeAdapter?.getSelectedSize()?.amount.toString()
                tvPrice?.text = "RMB:${sizeAdapter?.getSelectedSize()?.price}"
            }
        }
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setCancelable()= false

    override fun setCanceledOnTouchOutside()= false

    override fun getCanBack() = false

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    fun setListener(listener: SingleParameterListener<ProductSizeBean>): SelectProductSizeDialog{
        this.listener = listener
        return this
    }

}
