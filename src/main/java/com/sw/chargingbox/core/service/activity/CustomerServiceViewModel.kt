/*
 * Sends customer-service requests: submitting a ticket, paging the record list, loading a record's
 * replies and posting a follow-up message. Each outcome is exposed through its own LiveData for
 * the screen to observe. Every call builds a fresh parameter map and passes it, with the saved
 * user token, to the CustomerService Retrofit interface. It also hands the base-class launcher a
 * block for success and a block for failure. Boolean results become true or false, while list and
 * reply results become the parsed body or null, so observers must handle null.
 */
package com.sw.chargingbox.core.service.activity

import androidx.lifecycle.MutableLiveData
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.address.bean.ServiceReplyBean
import com.sw.chargingbox.core.service.bean.ServiceRecordListBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

/**
 *@description 客服界面VM
 */
class CustomerServiceViewModel : BaseViewModel() {

    /**
     * Holds true after a submit succeeds and false after it fails; it has no value until the first
     * submit finishes.
     */
    val commitServiceResult = MutableLiveData<Boolean>()
    val getServiceListResult = MutableLiveData<ServiceRecordListBean>()
    val getServiceReplyResult = MutableLiveData<ServiceReplyBean>()
    val sendMsgResult = MutableLiveData<Boolean>()


    fun commitService(type: Int, content: String, contactType: Int, contact: String) {
        launchNoResultBody(
                {
                    val map = HashMap<String, Any>()
                    map["appId"] = ConfigManager.getInstance().APP_ID
                    // The contact argument is sent under the "contact" key, with contactType sent
                    // alongside it.
                    map["contact"] = contact
                    map["content"] = content
                    map["contactType"] = contactType
                    map["type"] = type
                    RetrofitUtils.getService(CustomerService::class.java).commitService(SpUser.getToken(), map)
                },
                {

                    // This launcher passes no body to the success block, so the flag is the whole
                    // result.
                    commitServiceResult.value = true
                },
                {
                    commitServiceResult.value = false
                },
                {},
                false
        )
    }

    fun getServiceRecord(page: Int) {
        launchOnlyResultBody(
                {
                    val map = HashMap<String, Any>()
                    map["page"] = page
                    // The page size is fixed at 20; callers choose only the page number.
                    map["pageSize"] = 20
                    RetrofitUtils.getService(CustomerService::class.java).getServiceRecord(SpUser.getToken(), map)
                },
                {
                    getServiceListResult.value = it
                },
                {
                    // Null on failure lets observers tell a failed load apart from a returned list
                    // bean.
                    getServiceListResult.value = null
                },
                {},
                false
        )
    }

    fun getServiceReply(recordId: Int) {
        launchOnlyResultBody(
                {
                    val map = HashMap<String, Any>()
                    map["recordId"] = recordId
                    RetrofitUtils.getService(CustomerService::class.java).getServiceReply(SpUser.getToken(), map)
                },
                {
                    getServiceReplyResult.value = it
                },
                {
                    getServiceReplyResult.value = null
                },
                {},
                false
        )
    }

    fun sendMsg(recordId: Int, content: String) {
        launchNoResultBody(
                {
                    val map = HashMap<String, Any>()
                    // The record id is sent here as a string, while getServiceReply puts it in its
                    // map as an Int.
                    map["recordId"] = recordId.toString()
                    map["content"] = content
                    RetrofitUtils.getService(CustomerService::class.java).sendMsg(SpUser.getToken(), map)
                },
                {
                    sendMsgResult.value = true
                },
                {
                    // A failed send posts false, so observers can react to both outcomes.
                    sendMsgResult.value = false
                },
                {},
                false
        )
    }
}
