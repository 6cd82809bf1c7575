/*
 * A payload-free event subclass; its class alone is what subscribers match.
 */
package com.sw.chargingbox.event

class ScoreEvent : BaseEvent()
