package com.sw.chargingbox.core.address.bean

/**
 * The user's addresses (app/user-address/getUserAddress/). address is the region as the user
 * typed it, addressDetail the street and number; isDefault is 1 for the default address.
 */
class AddressListBean {
    var list: ArrayList<AddressBean>? = null

    class AddressBean {
        var id: Int = 0
        var name: String? = null
        var telephone: String? = null
        var areaCode: String? = null
        var address: String? = null
        var addressDetail: String? = null
        var isDefault: Int = 0
        var type: Int = 0
    }
}
