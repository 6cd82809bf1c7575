/*
 * A payload-free event subclass, distinguished only by its type.
 */
package com.sw.chargingbox.event

class SwitchActiveEvent : BaseEvent()
