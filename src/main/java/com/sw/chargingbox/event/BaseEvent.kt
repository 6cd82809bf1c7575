/*
 * Open root of the event types; EventBusHelper's post methods accept only this type.
 */
package com.sw.chargingbox.event

open class BaseEvent
