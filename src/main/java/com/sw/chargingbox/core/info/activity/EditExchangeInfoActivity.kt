/*
 * Collects what an exchange for a product needs: the product passed in the intent, a generated
 * order code, a delivery address, an optional note and agreement to the rules. The address comes
 * either from the default address loaded through AddressViewModel or from a ChangeAddressEvent
 * posted over EventBus. Both paths set addressId and refresh the confirm button's look. Confirming
 * runs checkDetail and then submits through ExchangeViewModel. A non-null result opens
 * RankingActivity and closes this screen.
 */
package com.sw.chargingbox.core.info.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.address.activity.AddressViewModel
import com.sw.chargingbox.core.info.dialog.ExchangeInfoTipDialog
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.ranking.activity.RankingActivity
import com.sw.chargingbox.databinding.ActivityEditExchangeInfoBinding
import com.sw.chargingbox.event.ChangeAddressEvent
import com.sw.chargingbox.interface_.SingleParameterListener
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.DialogHelper
import com.sw.chargingbox.util.ImageUtils
import com.sw.chargingbox.util.OrderUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditExchangeInfoActivity :
    BaseMvvmActivity<ActivityEditExchangeInfoBinding, ExchangeViewModel>() {

    companion object {
        /**
         * Intent extra key; start() stores the product and initIntentData reads it back with
         * getSerializableExtra.
         */
        private const val PRODUCT_INFO = "PRODUCT_INFO"

        @JvmStatic
        fun start(context: Context, product: ProductBean) {
            context.startActivity(
                Intent(context, EditExchangeInfoActivity::class.java).putExtra(
                    PRODUCT_INFO, product
                )
            )
        }
    }

    private var product: ProductBean? = null
    /**
     * Generated once in initView and then both shown and sent with the exchange, so repeated
     * confirms reuse the same code.
     */
    private var order = ""
    /**
     * Lazy, so the provider is created only when initView first asks for the default address; it
     * is scoped to this activity.
     */
    private val addressViewModel: AddressViewModel by lazy{
        ViewModelProvider(this)[AddressViewModel::class.java]
    }
    /**
     * Zero means no address chosen; checkDetail rejects zero and initConfirm treats only a
     * positive id as selected.
     */
    private var addressId = 0

    override fun getLayout(): Int = R.layout.activity_edit_exchange_info

    /**
     * Registers this activity with EventBus so that onChangeAddressEvent receives address picks.
     */
    override fun useEventBus() = true

    override fun initIntentData() {
        product = intent.getSerializableExtra(PRODUCT_INFO) as ProductBean?
    }

    override fun initData() {

    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "信息填写"
        // Starts the default-address request; the answer arrives in defaultAddressResult, which is
        // observed in initResponseListener.
        addressViewModel.getDefaultAddress()

        ImageUtils.loadCornersImage(binding.ivGood, product?.img, 8)
        binding.tvInfoGoodsNum.text = "${product?.amount}"
        binding.tvInfoGoodsName.text = product?.name
        order = OrderUtils.getCode(10)
        binding.tvInfoOrderNum.text = order
        binding.tvInfoGoodsSize.text = product?.sizeName
        // Sets the button's initial state, which is grey because no address is known yet.
        initConfirm()
    }

    override fun initListener() {
        //填写备注信息
        binding.etUserTip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //填写备注信息
                DialogHelper.show(this@EditExchangeInfoActivity, ExchangeInfoTipDialog().setListener(object : SingleParameterListener<String> {
                    override fun onConfirm(t: String) {
                        //t是填写的备注内容
                        binding.etUserTip.setText(t)
                    }
                }))
            }
        })

        //选择地址
        binding.clAddress.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //跳转到选择地址的页面
                startActivity(SelectAddressActivity::class.java)
            }
        })

        //兑换
        binding.tvExchangeInfoConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // initConfirm only recolours the button and never disables it, so this check is
                // what blocks incomplete submissions and tells the user what is missing.
                if (checkDetail()) {
                    viewModel.exchangeEntity(
                        product?.pid!!,
                        order,
                        1,
                        binding.etUserTip.text.toString(),
                        1,
                        addressId,
                        product?.sizeId!!
                    )
                }
            }
        })

        //选择框选中
        binding.cbInfoAgree.setOnCheckedChangeListener { _, _ ->
            initConfirm()
        }
    }

    /**
     * Checks the address first and then the agreement, reporting only the first missing item; true
     * means the exchange may be sent.
     */
    private fun checkDetail(): Boolean {
        if (addressId == 0) {
            ToastUtil.show("请选择收货地址")
            return false
        }
        if (!binding.cbInfoAgree.isChecked) {
            ToastUtil.show("请先阅读《兑换规则》")
            return false
        }
        return true
    }

    override fun initResponseListener() {
        // A null default address leaves addressId unchanged and shows the no-address hint.
        addressViewModel.defaultAddressResult.observe(this) {
            if (it != null) {
                binding.tvInfoLocationTel.text = "${it.name}  ${it.telephone}"
                binding.tvInfoLocationStr.text = "${it.address}  ${it.addressDetail}"
                binding.tvInfoLocationNoData.visibility = View.GONE
                addressId = it.id
                initConfirm()
            } else {
                binding.tvInfoLocationNoData.visibility = View.VISIBLE
            }
        }
        // Only a non-null result counts as success; its id and the product pid are passed to
        // RankingActivity before this screen finishes.
        viewModel.exchangeResult.observe(this) {
            if (it != null) {
                ToastUtil.show("兑换成功")
                RankingActivity.start(this, it.id, product?.pid!!)
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onChangeAddressEvent(event: ChangeAddressEvent?) {
        val addressBean = event?.addressBean
        addressId = addressBean?.id!!
        binding.tvInfoLocationTel.text = "${addressBean.name}  ${addressBean.telephone}"
        binding.tvInfoLocationStr.text = "${addressBean.address}  ${addressBean.addressDetail}"
        binding.tvInfoLocationNoData.visibility = View.GONE
        initConfirm()
    }

    private fun initConfirm() {
        // Shows blue with white text only when there is both an address and agreement; for
        // example, addressId 5 with the box unchecked stays grey.
        if (addressId > 0 && binding.cbInfoAgree.isChecked) {
            binding.tvExchangeInfoConfirm
                .setBackgroundResource(R.drawable.shape_common_blue_btn)
            binding.tvExchangeInfoConfirm
                .setTextColor(resources.getColor(R.color.white))
        } else {
            binding.tvExchangeInfoConfirm
                .setBackgroundResource(R.drawable.shape_common_gray_btn)
            binding.tvExchangeInfoConfirm
                .setTextColor(resources.getColor(R.color.black))
        }
    }
}
