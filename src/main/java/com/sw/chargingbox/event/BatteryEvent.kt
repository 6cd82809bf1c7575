/*
 * Event carrying two integers, percent and status, with no range checks applied.
 */
package com.sw.chargingbox.event

class BatteryEvent(val percent: Int,val status: Int) : BaseEvent()
