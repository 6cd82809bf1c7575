package com.sw.chargingbox.core.welfare

import androidx.lifecycle.MutableLiveData

import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.welfare.bean.TypeBean
import com.sw.chargingbox.http.RetrofitUtils

/**
 * @Title: 福利  ViewModel
 */

class WelfareViewModel : BaseViewModel() {
    // TabLayout + ViewPager2 数据请求
    val typeResult = MutableLiveData<ArrayList<TypeBean>>()

    /**
     * @Title: 获取 TabLayout 类型分类
     */
    fun getWelfareType() {
        launchOnlyResultBody(
            {
                val params = HashMap<String, Any>()
                // id
                params["appId"] = ConfigManager.getInstance().PLATFORM_ID
                val service = RetrofitUtils.getService(WelfareService::class.java)
                service.getWelfareTypeList(params)
            },{
                // A response without a list posts an empty list.
                typeResult.value = (it.list ?: arrayListOf()) as ArrayList<TypeBean>
            },
            {},
            {},
            false
        )
    }
}
