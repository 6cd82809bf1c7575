/*
 * Holds a result code and a nullable list of service records; ServiceItem is an inner class, so
 * each item needs an outer list instance.
 */
package com.sw.chargingbox.core.service.bean

class ServiceRecordListBean {
    var resultCode = 0
    var list: MutableList<ServiceItem>? = null

    inner class ServiceItem {
        var id = 0
        var contactType = 0
        var content = ""
        var contact = ""
        var status = 0
        var type = 0
        var userId = 0
        var createDate = ""
    }
}
