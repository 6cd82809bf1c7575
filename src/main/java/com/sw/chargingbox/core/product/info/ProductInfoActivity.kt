/*
 * Shows one product's details from a serialized bean passed in the intent, lists its images in a
 * single-column grid, and lets the user pick a size or start an exchange. The bean is read in
 * initIntentData, its image string is split in initData, and initView fills the views through
 * initMainView. Confirming a size in the dialog writes that size into the same bean, posts a
 * RefreshItemEvent with page and item so the opening list can update its row, and redraws.
 * Exchange is passed to ExchangeHelper only once a size is set.
 */
package com.sw.chargingbox.core.product.info

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.product.ProductViewModel
import com.sw.chargingbox.core.product.adapter.ProductDetailImageAdapter
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.product.bean.ProductSizeBean
import com.sw.chargingbox.core.product.dialog.SelectProductSizeDialog
import com.sw.chargingbox.core.product.helper.ExchangeHelper
import com.sw.chargingbox.databinding.ActivityProductInfoBinding
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.event.RefreshItemEvent
import com.sw.chargingbox.interface_.SingleParameterListener
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.CommonUtil
import com.sw.chargingbox.util.DialogHelper
import com.sw.chargingbox.util.ImageUtils

class ProductInfoActivity : BaseMvvmActivity<ActivityProductInfoBinding, ProductViewModel>() {

    /**
     * Mutable bean shared by every handler; the size dialogs overwrite its amount, price, sizeName
     * and sizeId in place.
     */
    var product: ProductBean? = null

    private var imgUrls: ArrayList<String> = arrayListOf()

    private val productDetailImageAdapter by lazy {
        ProductDetailImageAdapter()
    }

    /**
     * page and item are the opening list's position and stay -1 when the extras are absent; they
     * are only passed back in RefreshItemEvent.
     */
    var page = -1

    var item = -1

    companion object {

        private const val PRODUCT_INFO = "PRODUCT_INFO"

        private const val PRODUCT_PAGE = "PRODUCT_PAGE"

        private const val PRODUCT_ITEM = "PRODUCT_ITEM"

        @JvmStatic
        fun start(context: Context, product: ProductBean, page: Int, item: Int) {
            context.startActivity(Intent(context, ProductInfoActivity::class.java)
                .putExtra(PRODUCT_INFO, product)
                .putExtra(PRODUCT_PAGE, page)
                .putExtra(PRODUCT_ITEM, item)
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_product_info
    }

    override fun initIntentData() {
        product = intent.getSerializableExtra(PRODUCT_INFO) as ProductBean?
        page = intent.getIntExtra(PRODUCT_PAGE, -1)
        item = intent.getIntExtra(PRODUCT_ITEM, -1)
        // Nothing to show without a product id or images
        if (product?.pid == 0 || TextUtils.isEmpty(product?.imgs)) {
            finish()
        }
    }

    override fun initResponseListener() {

    }

    override fun initData() {
        // Assumes imgs is non-null; the string is split into separate URLs by
        // CommonUtil.strToList.
        imgUrls = CommonUtil.strToList(product?.imgs!!)
    }

    override fun initView() {
        binding.rvPicture.adapter = productDetailImageAdapter
        // A span count of 1 turns the grid into a plain vertical list of images.
        binding.rvPicture.layoutManager = GridLayoutManager(this, 1)
        productDetailImageAdapter.setNewInstance(imgUrls)
        initMainView()
    }

    override fun initListener() {

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.clChangeSize.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(
                    this@ProductInfoActivity,
                    SelectProductSizeDialog(product!!, ProductSizeBean(product!!.sizeId, product!!.pid, product?.sizeName, product!!.price, product!!.amount)).setListener(object : SingleParameterListener<ProductSizeBean> {
                        override fun onConfirm(t: ProductSizeBean) {
                            product?.amount = t.amount
                            product?.price = t.price
                            product?.sizeName = t.name!!
                            product?.sizeId = t.id
                            // The event carries the chosen size and the list position, so the list
                            // can refresh that one row without reloading.
                            EventBusHelper.post(RefreshItemEvent(t, page, item))
                            initMainView()
                        }
                    })
                )
            }

        })

        binding.tvExchange.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Uses the same no-size test as initMainView: an empty sizeName or a sizeId of 0
                // opens the size picker instead of exchanging.
                if (TextUtils.isEmpty(product?.sizeName) || product?.sizeId == 0) {
                    DialogHelper.show(
                        this@ProductInfoActivity,
                        SelectProductSizeDialog(product!!, ProductSizeBean(0, product!!.pid, "", product!!.price, product!!.amount)).setListener(object : SingleParameterListener<ProductSizeBean> {
                            override fun onConfirm(t: ProductSizeBean) {
                                product?.amount = t.amount
                                product?.price = t.price
                                product?.sizeName = t.name!!
                                product?.sizeId = t.id
                                EventBusHelper.post(RefreshItemEvent(t, page, item))
                                initMainView()
                            }

                        })
                    )
                    // Confirming a size here does not go on to exchange; the user must press the
                    // button again.
                    return
                }
                // Reached only when both a size name and a non-zero sizeId are set.
                ExchangeHelper.init(this@ProductInfoActivity, product!!)
            }
        })

    }

    fun initMainView() {
        binding.tvPrice.text = "RMB:" + product?.price
        binding.tvName.text = "　　　　" + product?.name
        binding.tvNeedScore.text = product?.amount.toString()
        binding.tvJoinInCount.text = "已有" + product?.convertCount + "人参与"
        ImageUtils.loadImage(binding.ivProduct, product?.img)
        // The size row is hidden until a size exists; for example, sizeId 0 hides it even when
        // sizeName is set.
        if (TextUtils.isEmpty(product?.sizeName) || product?.sizeId == 0) {
            binding.clChangeSize.visibility = View.GONE
            return
        }
        binding.clChangeSize.visibility = View.VISIBLE
        binding.tvSize.text = product?.sizeName
    }

}
