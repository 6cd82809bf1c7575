/*
 * Persists one boolean flag under I_KNOW; it reads false until saveIKnow stores a value.
 */
package com.sw.chargingbox.chache

import com.lanrotro.utils.SPUtils

object SpFirst {

    private const val I_KNOW = "I_KNOW"
    @JvmStatic
    fun saveIKnow(isKnow:Boolean){
        SPUtils.put(I_KNOW,isKnow)
    }
    @JvmStatic
    fun getIsKnow()=SPUtils.get(I_KNOW,false) as Boolean
}
