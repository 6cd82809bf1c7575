package com.sw.chargingbox.util

import java.util.LinkedList

/**
 * A list in insertion order that holds each element once: adding one already there does nothing.
 */
class SetList<T> : LinkedList<T>() {

    override fun add(element: T): Boolean {
        if (contains(element)) return false
        return super.add(element)
    }
}
