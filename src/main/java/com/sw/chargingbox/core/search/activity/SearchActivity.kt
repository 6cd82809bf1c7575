/*
 * Runs a product keyword search screen: saved history and hot words appear as tappable tags, and
 * results appear in a two-column grid. initData asks the view model for hot words and sets up the
 * grid. initView rebuilds the history tags from SpSearch. The listeners save the keyword and call
 * viewModel.search. The observers then fill the grid or the hot-word tags. mList is shared between
 * the result observer and the grid's span lookup, and the visibility of nsSearchBeforeLayout
 * decides whether back leaves the screen or clears the results.
 */
package com.sw.chargingbox.core.search.activity

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.chache.SpSearch
import com.sw.chargingbox.core.product.adapter.ProductAdapter
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.search.SearchViewModel
import com.sw.chargingbox.databinding.ActivitySearchBinding
import com.sw.chargingbox.listener.OnFastClickListener

class SearchActivity : BaseMvvmActivity<ActivitySearchBinding, SearchViewModel>() {

    /**
     * A single adapter instance, shared by the grid setup, the span lookup and the result
     * observer.
     */
    private val productAdapter: ProductAdapter by lazy { ProductAdapter() }

    /**
     * Holds the latest search results and is replaced on every result. The span lookup reads it to
     * decide column widths, so it must be set before the adapter gets new data.
     */
    private var mList: ArrayList<ProductBean> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.activity_search
    }

    override fun initIntentData() {
    }

    override fun initData() {
        viewModel.getHotWords()
        binding.recyclerView?.let {
            it.adapter = productAdapter
            val layoutManager = GridLayoutManager(this, 2)
            // The grid has 2 columns. With no results, every position spans both columns so the
            // empty view fills the row. Otherwise only the adapter's footer spans 2 and each
            // product takes 1, giving two products per row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (mList.isEmpty()) {
                        //占用一整行显示
                        2
                    } else {
                        if (productAdapter.footerViewPosition == position) 2 else 1
                    }
                }
            }
            it.layoutManager = layoutManager
            // The view is inflated against the RecyclerView for layout params but not attached,
            // because the adapter decides when to show it.
            emptyView = LayoutInflater.from(this)
                .inflate(R.layout.empty_search_data, binding.recyclerView!!, false)
            productAdapter.setEmptyView(emptyView as View)

        }

    }

    private var emptyView: View? = null

    override fun initView() {
        // Old tags are cleared first because initView runs again after each save or clear, and
        // would otherwise add duplicate tags.
        binding.flSearchHistory?.removeAllViews()
        //设置搜索历史数据
        if (SpSearch.getSearchHistoryList().isNotEmpty()) {
            SpSearch.getSearchHistoryList().forEach {
                if (!TextUtils.isEmpty(it)) {
                    binding.flSearchHistory?.addView(getFlowItem(it))
                }
            }
            showSearchHistory(View.VISIBLE)
        } else {
            showSearchHistory(View.GONE)
        }

    }

    override fun initListener() {
        binding.tvSearch?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // The keyword is saved before initView runs, so the redrawn history already
                // includes the current search.
                val keyword = binding.etSearch?.text.toString().trim()
                //保存搜索历史
                SpSearch.saveSearchHistory(keyword)
                //刷新搜索历史
                initView()
                //点击搜索按钮
                viewModel.search(keyword)

            }

        })
        binding.ivBack?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                onBackPressed()
            }

        })
        binding.ivSearchHistoryDelete?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                //清除搜索历史
                SpSearch.clearSearchHistory()
                initView()
            }

        })
        // Acts only on the non-UP Enter event, so one press searches once. The later UP event
        // falls through and returns false.
        binding.etSearch?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action != KeyEvent.ACTION_UP) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                //隐藏键盘
                if (imm.isActive) {
                    //隐藏键盘
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
                val keyword = binding.etSearch?.text.toString().trim()
                //保存搜索历史
                SpSearch.saveSearchHistory(keyword)
                //刷新搜索历史
                initView()
                //点击搜索按钮
                viewModel.search(keyword)
                return@setOnKeyListener true // 消费事件
            }
            false
        }
    }

    override fun initResponseListener() {
        // Any result hides the history and hot words and shows nsSearchBeforeLayout. A null or
        // empty result becomes an empty list, so the span lookup returns 2 and the empty view
        // shows at full width.
        viewModel.searchResult.observe(this) {
            showSearchHistory(View.GONE)
            showHotWords(View.GONE)
            mList = if (it.isNullOrEmpty()) {
                ArrayList()
            } else {
                it as ArrayList<ProductBean>
            }

            binding.nsSearchBeforeLayout?.visibility = View.VISIBLE
            productAdapter.setNewData(mList)

        }
        viewModel.hotWordsResult.observe(this) {
            // Tags are rebuilt only when words arrive. An empty or null list just hides the
            // hot-word area and leaves its old children in place.
            if (!it.list.isNullOrEmpty()) {
                binding.flHot?.removeAllViews()
                it.list?.forEach {
                    if (!TextUtils.isEmpty(it)) {
                        binding.flHot?.addView(getFlowItem(it))
                    }
                }
                showHotWords(View.VISIBLE)
            } else {
                showHotWords(View.GONE)
            }


        }
    }

    override fun onBackPressed() {
        // If the result layout is visible, back clears the field and restores the history and hot
        // words instead of leaving. Gone, invisible or a null view all fall through to a normal
        // back.
        if (binding.nsSearchBeforeLayout?.visibility == View.GONE) {
            super.onBackPressed()
        } else if (binding.nsSearchBeforeLayout?.visibility == View.VISIBLE) {
            binding.etSearch?.setText("")
            binding.nsSearchBeforeLayout?.visibility = View.GONE
            showHotWords(View.VISIBLE)
            showSearchHistory(View.VISIBLE)
        } else {
            super.onBackPressed()
        }

    }


    private fun showHotWords(visibility: Int) {
        binding.flHot?.visibility = visibility
    }

    private fun showSearchHistory(visibility: Int) {
        binding.clHistoryLayout?.visibility = visibility
    }


    /**
     * 动态取得流方式布局的子项
     *
     * @param keyword
     * @return
     */
    private fun getFlowItem(keyword: String): View {
        //自己定义这个布局，这里只是一个textview
        val tagItem: View = layoutInflater.inflate(R.layout.item_search_flow, null, false)
        // Tapping a tag fills the field, moves the cursor to the end and searches. Unlike the
        // search button, it does not save history or refresh the tags.
        val tagText = tagItem.findViewById<TextView>(R.id.tv_tag_text)!!

        tagText.text = keyword
        tagText.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                //点击搜索历史、热词关键字
                binding.etSearch?.setText(keyword)
                //设置光标到文字末尾
                binding.etSearch?.setSelection(keyword.length)
                //点击搜索历史、热词关键字
                viewModel.search(keyword)

            }

        })
        return tagItem
    }


}
