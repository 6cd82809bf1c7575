package com.sw.chargingbox.core.welfare

import com.lanrotro.http.Result1
import com.sw.chargingbox.core.welfare.bean.TypeListBean

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

/**
 * @Title: 福利行  请求网路接口
 */

interface WelfareService {
    // 获取网络 TabLayout 数据
    @Headers("Cache-Control: public, max-age=0")
    @GET("app/getIntegralCacheType")
    suspend fun getWelfareTypeList(@QueryMap params: HashMap<String, Any>): Result1<TypeListBean>
}
