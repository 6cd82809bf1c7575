/*
 * Screen that shows the user's bag: initView sets the toolbar title and hands the tab strip and
 * the vpBag pager to MyBagTabHelper. initListener makes the toolbar's navigation button close the
 * screen.
 */
package com.sw.chargingbox.core.bag

import android.view.View

import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.bag.tab.MyBagTabHelper
import com.sw.chargingbox.databinding.ActivityMyBagBinding
import com.sw.chargingbox.listener.OnFastClickListener

class MyBagActivity : BaseMvvmActivity<ActivityMyBagBinding, MyBagViewModel>() {
    override fun getLayout(): Int {
        return R.layout.activity_my_bag
    }

    override fun initIntentData() {}

    override fun initData() {}

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "我的背包"
        MyBagTabHelper(this).apply {
            init(binding.tabLayout, binding.vpBag)
        }
    }

    override fun initListener() {
        // Tapping navigation only finishes the activity; no result is set for the caller.
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }
}
