/*
 * Event that carries one address entry from AddressListBean to its subscribers.
 */
package com.sw.chargingbox.event

import com.sw.chargingbox.core.address.bean.AddressListBean

class ChangeAddressEvent(val addressBean: AddressListBean.AddressBean) : BaseEvent()
