/*
 * Shows a two-column, paged product list for one welfare type and lets the user change each
 * product's size. Every page request goes through ProductViewModel.getProductList, and the result
 * comes back through productListResult. The observer overlays sizes cached in SpProduct on the
 * received items, then either replaces or appends the adapter data. The page and isLoadMore fields
 * are shared by the load-more listener, the refresh listener and the observer, which keeps them
 * consistent with the last request. A RefreshItemEvent whose page matches this fragment's position
 * rewrites one row's size and caches it, so later loads apply it again.
 */
package com.sw.chargingbox.core.product

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmFragment
import com.sw.chargingbox.core.product.adapter.ProductAdapter
import com.sw.chargingbox.core.product.cache.SpProduct
import com.sw.chargingbox.core.product.listener.ProductItemChildClickListener
import com.sw.chargingbox.core.product.listener.ProductItemClickListener
import com.sw.chargingbox.databinding.FragmentProductBinding
import com.sw.chargingbox.event.RefreshItemEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductFragment : BaseMvvmFragment<FragmentProductBinding, ProductViewModel>() {

    companion object {
        // 福利类型
        private const val WELFARE_TYPE = "welfare_type"
        private const val WELFARE_POSITION = "welfare_position"

        /**
         * Builds the fragment with the type and position in its arguments; initIntentData reads
         * them back, so creating the fragment any other way leaves the arguments null and the !!
         * there throws.
         */
        @JvmStatic
        fun start(type: String, position: Int) =
            ProductFragment().apply {
                arguments = Bundle().apply {
                    putString(WELFARE_TYPE, type)
                    putInt(WELFARE_POSITION, position)
                }
            }
    }

    private val productAdapter: ProductAdapter by lazy { ProductAdapter() }
    private var isLoadMore: Boolean = false
    private var page: Int = 1
    private var typeId: String = ""
    /**
     * Stays -1 unless an argument supplies it; it is compared with RefreshItemEvent.page and
     * passed to both click listeners.
     */
    private var position: Int = -1

    override fun getLayout(): Int = R.layout.fragment_product

    override fun initIntentData() {
        typeId = arguments?.getString(WELFARE_TYPE, "")!!
        position = arguments?.getInt(WELFARE_POSITION, -1)!!
    }

    override fun initData() {
        // Always asks for page 1 here; the page field also starts at 1, so the first load-more
        // asks for page 2.
        viewModel.getProductList(typeId, 1)
    }

    override fun initView() {
        binding.rvProduct.layoutManager = GridLayoutManager(getActContext(), 2)
        binding.rvProduct.adapter = productAdapter
    }

    override fun initListener() {
        // 加载更多监听
        productAdapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            // The page is raised before the request, and a failed load-more lowers it again in the
            // observer.
            page++
            viewModel.getProductList(typeId, page)
        }
        // 刷新监听
        binding.refreshLayout.setOnRefreshListener {
            // Clearing isLoadMore makes the observer replace the list instead of appending to it.
            page = 1
            isLoadMore = false
            viewModel.getProductList(typeId, page)
        }
        //单项列表点击监听
        productAdapter.setOnItemClickListener(
            ProductItemClickListener(requireActivity(), position)
        )
        //子项列表点击监听
        productAdapter.setOnItemChildClickListener(
            ProductItemChildClickListener(requireActivity(), position)
        )
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.productListResult.observe(viewLifecycleOwner) {
            // A null (failed) page changes no data; a failed load-more asks for the same page again
            // on retry.
            if (it != null) {
                // 遍历并应用本地缓存的规格
                for (item in it) {
                    // A cached size for this pid overrides the server's sizeId, sizeName, amount
                    // and price, so a user's earlier choice survives reloads.
                    if (SpProduct.getSizeProduct(item.pid) != null) {
                        item.sizeId = SpProduct.getSizeProduct(item.pid)?.sizeId!!
                        item.sizeName = SpProduct.getSizeProduct(item.pid)?.sizeName!!
                        item.amount = SpProduct.getSizeProduct(item.pid)?.amount!!
                        item.price = SpProduct.getSizeProduct(item.pid)?.price!!
                    }
                }
                // Appended pages are added as received; a first page or refresh replaces the list.
                if (isLoadMore) {
                    productAdapter.addData(it)
                    isLoadMore = false
                } else {
                    productAdapter.setNewInstance(it)
                }
                // 20 is the pageSize the view model sends: 13 items means the last page and calls
                // loadMoreEnd, while exactly 20 calls loadMoreComplete and allows another request.
                if (it.size < 20) {
                    productAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    productAdapter.loadMoreModule.loadMoreComplete()
                }
            } else if (isLoadMore) {
                isLoadMore = false
                page--
                productAdapter.loadMoreModule.loadMoreFail()
            }
            // 是否刷新
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
        }
    }

    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshItemEvent(event: RefreshItemEvent?) {
        if (event != null) {
            // event.item is an index into the adapter's current data and must be in range for this
            // page's list.
            if (event.page == position) {
                productAdapter.data[event.item].amount = event.productSizeBean.amount
                productAdapter.data[event.item].price = event.productSizeBean.price
                productAdapter.data[event.item].sizeName = event.productSizeBean.name!!
                productAdapter.data[event.item].sizeId = event.productSizeBean.id
                // 本地缓存
                SpProduct.saveSizeProduct(productAdapter.data[event.item])
                productAdapter.notifyItemChanged(event.item)
            }
        }
    }
}
