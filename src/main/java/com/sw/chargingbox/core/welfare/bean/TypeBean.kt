package com.sw.chargingbox.core.welfare.bean

/**
 * 福利分类：一个分类就是福利页的一个标签，id 作为商品列表请求的 id 参数
 */
class TypeBean {
    var id: String = ""

    var title: String? = null
}
