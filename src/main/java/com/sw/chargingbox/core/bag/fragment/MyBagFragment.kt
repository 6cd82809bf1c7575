/*
 * Shows one bag category as a four-column grid. start stores a position in the arguments,
 * initIntentData reads it, and initData sends it to the view model as the request type. Each
 * observed result replaces the adapter's whole list. Tapping a type 2 item shows a toast; any
 * other item opens PuzzleComposeActivity.
 */
package com.sw.chargingbox.core.bag.fragment

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmFragment
import com.sw.chargingbox.core.bag.adapter.BagItemAdapter
import com.sw.chargingbox.core.bag.bean.BagItemBean
import com.sw.chargingbox.core.puzzle.PuzzleComposeActivity
import com.sw.chargingbox.databinding.FragmentMyBagBinding

class MyBagFragment : BaseMvvmFragment<FragmentMyBagBinding, MyBagViewModel>() {

    private val adapter by lazy { BagItemAdapter() }

    /**
     * Stays -1 when no position argument is present, and -1 is then sent as the type unchanged.
     */
    private var position = -1

    override fun getLayout(): Int {
        return R.layout.fragment_my_bag
    }

    override fun initIntentData() {
        // The !! throws only when arguments is null, that is, when the fragment was built without
        // start; a missing key still gives -1.
        position = arguments?.getInt(BAG_POSITION, -1)!!
    }

    override fun initData() {
        viewModel.getBagByType(position)
    }

    override fun initView() {
        binding.rvProduct.layoutManager = GridLayoutManager(context, 4)
        binding.rvProduct.adapter = adapter
    }

    override fun initListener() {
        adapter.setOnItemClickListener { quickAdapter, _, itemPosition ->
            val bean: BagItemBean.Item = quickAdapter.getItem(itemPosition) as BagItemBean.Item
            if (bean.type == 2) {
                ToastUtil.show("冲刺卡简介弹窗")
            } else {
                // -1 is passed as the second argument and the item's pid as the third.
                PuzzleComposeActivity.start(requireContext(), -1, bean.pid)
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.bagItemResult.observe(viewLifecycleOwner) {
            // A null result, posted on failure, leaves the current list in place rather than
            // clearing it.
            it?.run { adapter.setNewInstance(list) }
        }
    }

    companion object {

        private const val BAG_POSITION = "bag_position"

        @JvmStatic
        fun start(position: Int): MyBagFragment {
            // Putting the position in arguments lets it survive fragment recreation, which a
            // constructor parameter would not.
            return MyBagFragment().apply {
                val bundle = Bundle().apply {
                    putInt(BAG_POSITION, position)
                }
                arguments = bundle
            }
        }
    }
}
