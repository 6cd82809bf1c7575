package com.sw.chargingbox.core.product.bean

/**
 * Record of the prize won by a critical hit (打死的奖品记录), stored as Gson JSON by SpCritical.
 * No caller reads a field of it, so it declares none.
 */
class GetHitBean
