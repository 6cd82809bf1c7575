/*
 * A payload-free event subclass; its type is the whole message.
 */
package com.sw.chargingbox.event

class BindingAlertEvent : BaseEvent()
