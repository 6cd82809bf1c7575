/*
 * Holds the server base URL, the relative endpoint paths joined onto it, and a few complete
 * static-page and image URLs. Paths are built from private prefix constants at compile time and
 * carry no leading slash, so Retrofit resolves each one under the base URL's last path segment.
 * Only baseUrl is computed at runtime; every other member is a compile-time const, which makes it
 * usable in annotation arguments.
 */
package com.sw.chargingbox.http

object HttpConstant {
    /**
     * The trailing slash is required by Retrofit, and relative paths are appended after it.
     */
    const val BASE_URL = "https://www.api-host.example/miniapp/"

    /**
     * The server the app talks to: the system property "chargingbox.base_url" where it is set
     * (tests and the start command point it at the replacement server), else BASE_URL.
     */
    val baseUrl: String get() = System.getProperty("chargingbox.base_url") ?: BASE_URL
    /**
     * Complete URLs like this one do not depend on baseUrl or on the prefixes.
     */
    const val URL_DEFAULT_HEAD = "http://www.static-host.example/static/head/black_head.png"
    /**
     * Each endpoint below is a prefix plus a method name; for example, URL_APP + "getHotWords"
     * gives "app/getHotWords".
     */
    private const val URL_CHARGE = "charge/"
    private const val URL_APP = "app/"
    private const val URL_LUCKY = "lucky/"
    private const val URL_ADDRESS = "user-address/"
    private const val URL_CONFIG = "config/"
    private const val URL_USER_EXCHANGE = "user_exchange/"
    private const val URL_CUSTOMER = "customer/"
    const val URL_SEARCH = URL_APP + "getActivityById"
    const val URL_GIVE_UP_SUP = URL_APP + "newGiveUpSupSign"
    const val URL_GET_HOT_WORDS = URL_APP + "getHotWords"
    const val URL_GET_THIRD_ACCOUNT_INFO = URL_APP + "getThirdAccountInfo"
    const val URL_GET_INTEGRAL_TYPE = URL_APP + "getIntegralCacheType"
    const val URL_GET_ENTITY_INTEGRAL_ACTIVITIES = URL_APP + "getNewIntegralActivities"
    const val URL_TO_EXCHANGE_ENTITY_GOODS = URL_USER_EXCHANGE + "toNewQueueWelfareExchange"
    const val URL_SUP_SIGN = URL_APP + "supNewSign"
    const val URL_SIGN = URL_APP + "newSign"
    const val URL_GET_ACCOUNT_INFO = URL_APP + "getAccountInfo"
    const val URL_GET_SIGN = URL_APP + "getNewSigns"
    const val GET_HIGH_PRICE_PRODUCT = URL_APP + "getHighPriceProduct"//最新活动产品
    const val URL_GET_LOST_INFO = URL_APP + "getLostInfo"
    const val GET_RANDOM_TOWER_PRODUCT = URL_APP + "getRandomTowerProduct"//随机抽奖
    const val GET_PRODUCT_SIZE = URL_APP + "getProductSize"//首页产品列表
    const val GET_20_RANDOM_PRODUCT = URL_LUCKY + "getRandom20Prodcut"//幸运值列表

    const val HAS_TOWER_POP = URL_USER_EXCHANGE + "hasTowerPop"
    /**
     * Address paths nest two prefixes, so this one gives "app/user-address/saveAddress".
     */
    const val URL_SAVE_ADDRESS = URL_APP + URL_ADDRESS + "saveAddress"
    const val URL_DEFAULT_ADDRESS = URL_APP + URL_ADDRESS + "getUserDefaultAddress"
    /**
     * This path and the next two end with a slash, so any text appended to them becomes a further
     * path segment.
     */
    const val URL_GET_USER_ADDRESS = URL_APP + URL_ADDRESS + "getUserAddress/"
    const val URL_GET_USER_ADDRESS_BY_ID = URL_APP + URL_ADDRESS + "getUserAddressById/"
    const val URL_DELETE_USER_ADDRESS_BY_ID = URL_APP + URL_ADDRESS + "deleteUserAddressById/"

    const val URL_RECEIVE_REWARD = URL_USER_EXCHANGE + "receiveNew"//补单
    const val URL_EXCHANGE_ORDER = URL_APP + "getNewExchangeOrderList"
    /**
     * URL_GET_USER_FRAGMENTS_COUNT below resolves to this same path,
     * "user_exchange/getExchangeFragment".
     */
    const val URL_GET_EXCHANGE_FRAGMENT = URL_USER_EXCHANGE + "getExchangeFragment"
    const val URL_GET_EXCHANGE_LIST = URL_USER_EXCHANGE + "getNewExchangeAllList"
    const val URL_GET_EXCHANGE_BY_ID = URL_USER_EXCHANGE + "getNewExchangeById"
    const val URL_GET_USER_FRAGMENTS_COUNT = URL_USER_EXCHANGE + "getExchangeFragment"
    const val URL_GET_USER_DRAW_COUNT = URL_USER_EXCHANGE + "getUserDrawCount"
    const val URL_DRAW_FRAGMENT = URL_USER_EXCHANGE + "drawFragment"
    const val URL_USE_SPRINT_CARD = URL_USER_EXCHANGE + "newUseSprintCard"
    const val URL_CAN_POP_TOWER = URL_APP + "canPopTower"
    const val URL_GET_LAST_QUEUE_INFO = URL_USER_EXCHANGE + "getLastQueueInfo"

    const val URL_USER_AGREEMENT = "http://www.static-host.example/static/html/mzsm.html"
    const val URL_ENTITY_RANKING_RULE = "http://www.static-host.example/static/html/ranking_rule_jb_phone.html"
    const val URL_GET_KNAPSACK_INFO = URL_USER_EXCHANGE + "getKnapsackInfo"
    const val URL_JUMP_RANKING_TIME = URL_USER_EXCHANGE + "newAddJump"
    const val URL_GET_SPRINT_CARD_RECORD = URL_USER_EXCHANGE + "getSprintCardRecord"
    /**
     * SHOW_AD is the only path under the config/ prefix.
     */
    const val SHOW_AD = URL_CONFIG + "show_ad"
    const val URL_DEFAULT_HEAD_NORMAL = "http://www.static-host.example/static/head/head.png"
    const val URL_JUMP_RANKING = URL_USER_EXCHANGE + "newJumpRanking"
    const val URL_DARK_GOLD_HEAD = "http://www.static-host.example/static/head/DarkGold.png"
    const val URL_ADD_ACTIVITY = URL_APP + "addActivity"
    /**
     * LOGIN is the only path under the charge/ prefix.
     */
    const val LOGIN = URL_CHARGE + "login"
    /**
     * This gives "customer/commitInfo".
     */
    const val CUSTOMER_SERVICE_COMMIT = URL_CUSTOMER+"commitInfo"
    /**
     * The customer-service paths join the same way as the others; this one gives
     * "customer/getCommitList".
     */
    const val CUSTOMER_SERVICE_RECORD = URL_CUSTOMER+"getCommitList"
    const val CUSTOMER_SERVICE_REPLY = URL_CUSTOMER+"reply"
    const val CUSTOMER_SERVICE_REPLY_INFO = URL_CUSTOMER+"replyList"
    const val URL_GET_OUT_TIME_FRAGMENT_RECORD_BY_BATCH_ID = URL_USER_EXCHANGE + "getOutTimeFragmentRecordByBatchId"
    const val URL_MIGRATE_ACCOUNT = URL_APP+"migrateAccount"
    const val URL_TAKE_INTEGRAL = URL_APP+"takeIntegral"

    /**
     * This second base ends in the same path segment, so the relative paths above would resolve
     * the same way under it. baseUrl never reads it.
     */
    const val BASE_EMERGENT_URL = "http://miniapp.api-host.example/miniapp/"//紧急API

}
