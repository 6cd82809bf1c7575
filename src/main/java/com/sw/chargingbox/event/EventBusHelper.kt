/*
 * Thin wrapper over EventBus's default instance, so every call here shares one bus. Events must
 * extend BaseEvent, and sticky posts stay cached for subscribers that register later.
 */
package com.sw.chargingbox.event

import org.greenrobot.eventbus.EventBus

object EventBusHelper{
    fun register(subscriber: Any) {
        // EventBus throws if the same subscriber registers twice, so this check makes repeated
        // calls harmless.
        if (!isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun post(baseEvent: BaseEvent) {
        EventBus.getDefault().post(baseEvent)
    }

    fun isRegistered(subscriber: Any): Boolean {
        return EventBus.getDefault().isRegistered(subscriber)
    }

    fun postSticky(baseEvent: BaseEvent){
        EventBus.getDefault().postSticky(baseEvent)
    }
}
