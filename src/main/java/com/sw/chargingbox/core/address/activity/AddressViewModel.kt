/*
 * Handles a user's addresses through a remote service. Each public function gets a service from
 * RetrofitUtils, builds a request and hands it to a base-class launcher. The launcher's success
 * and error callbacks write the outcome into that function's own LiveData field, which observers
 * watch. Calls that act for the current user pass the token from SpUser. The LiveData fields are
 * the only state, and the functions need no set call order.
 */
package com.sw.chargingbox.core.address.activity

import androidx.lifecycle.MutableLiveData
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.address.bean.AddressListBean
import com.sw.chargingbox.core.address.bean.UserAddressBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

class AddressViewModel : BaseViewModel() {
    /**
     * Set to the server's list on success and to null on error, so observers must handle a null
     * list as the failure case.
     */
    val showAddressResult = MutableLiveData<List<AddressListBean.AddressBean>>()
    fun getUserAddress() {
        launchOnlyResultBody(
            block = {
                val service = RetrofitUtils.getService(MyAddressService::class.java)
                service.getUserAddress(SpUser.getToken())
            },
            success = {
                showAddressResult.value = it.list
            }, error = {
                showAddressResult.value = null
            },
            {},
            false
        )
    }

    /**
     * Only a completion flag: true after a successful add, false on error, with no data returned.
     */
    val addAddressResult = MutableLiveData<Boolean>()
    /**
     * Every property of bean is turned into a String with toString() and sent under its own key,
     * so the map holds eight String values whatever the property types are.
     */
    fun addAddress(bean: UserAddressBean.UserAddress) {
        launchNoResultBody(
            block = {
                val map = hashMapOf<String, Any>()
                map["name"] = bean.name.toString()
                map["id"] = bean.id.toString()
                map["telephone"] = bean.telephone.toString()
                map["areaCode"] = bean.areaCode.toString()
                map["address"] = bean.address.toString()
                map["addressDetail"] = bean.addressDetail.toString()
                map["isDefault"] = bean.isDefault.toString()
                map["type"] = bean.type.toString()
                val service = RetrofitUtils.getService(MyAddressService::class.java)
                service.addAddress(SpUser.getToken(), map)
            },
            success = {
                addAddressResult.value = true
            },
            error = {
                addAddressResult.value = false
            },
            {},
            false
        )
    }

    /**
     * True after a successful delete, false on error.
     */
    val deleteAddressResult = MutableLiveData<Boolean>()
    fun deleteAddress(id: String) {
        launchNoResultBody(
            block = {
                val service = RetrofitUtils.getService(MyAddressService::class.java)
                service.deleteAddress(id)
            },
            success = {
                deleteAddressResult.value = true
            },
            error = {
                deleteAddressResult.value = false
            },
            {},
            false
        )
    }

    /**
     * Holds the address returned for the given id, or null on error.
     */
    val editAddressResult = MutableLiveData<UserAddressBean.UserAddress>()
    fun getAddressById(id: String) {
        launchOnlyResultBody(
            block = {
                val service = RetrofitUtils.getService(MyAddressService::class.java)
                service.getAddressById(id)
            },
            success = {
                editAddressResult.value = it.userAddress
            }, error = {
                editAddressResult.value = null
            },
            {},
            false
        )
    }

    /**
     * Holds the user's default address from the server, or null on error.
     */
    val defaultAddressResult = MutableLiveData<UserAddressBean.UserAddress>()
    fun getDefaultAddress() {
        launchOnlyResultBody(
            block = {
                val service = RetrofitUtils.getService(MyAddressService::class.java)
                service.getDefaultAddress(SpUser.getToken())
            },
            success = {
                defaultAddressResult.value = it.userAddress
            }, error = {
                defaultAddressResult.value = null
            },
            {},
            false
        )
    }
}
