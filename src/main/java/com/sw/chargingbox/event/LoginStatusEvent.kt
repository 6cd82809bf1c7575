/*
 * A payload-free event subclass, told apart from the others only by its type.
 */
package com.sw.chargingbox.event

class LoginStatusEvent : BaseEvent()
