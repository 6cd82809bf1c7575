/*
 * Carries one draw outcome: whether the spring card was won and the fragment array, plus two flags
 * that start false and can only be changed from inside the class.
 */
package com.sw.chargingbox.core.piece.bean

class DrawResultBean(isHasSpringCard:Boolean, fragments:IntArray) {
    val isHasSpringCard:Boolean = isHasSpringCard     //是否抽中了春游卡
    val fragments:IntArray = fragments      //碎片内容

     var isExchange:Boolean = false   //是否兑换春游卡
         private set
     var isFragmentTimeOut:Boolean = false//碎片是否已经超时
        private set

}
