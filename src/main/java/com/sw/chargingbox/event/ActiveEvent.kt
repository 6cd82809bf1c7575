/*
 * A payload-free event; subscribers match on its class alone.
 */
package com.sw.chargingbox.event

class ActiveEvent : BaseEvent()
