package com.sw.chargingbox.core.address.bean

/**
 * One address (getUserAddressById, getUserDefaultAddress); UserAddress is also filled by the add
 * and edit screens and sent to saveAddress, where id 0 adds a new address.
 */
class UserAddressBean {
    var userAddress: UserAddress? = null

    class UserAddress {
        var id: Int = 0
        var name: String? = null
        var telephone: String? = null
        var areaCode: String? = ""
        var address: String? = null
        var addressDetail: String? = null
        var isDefault: Int = 0
        var type: Int = 0
    }
}
