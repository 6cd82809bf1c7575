package com.sw.chargingbox.core.record.bean

class ExchangeRecordBean {
    /**
     * Stays null until assigned, so readers must handle null as well as an empty list.
     */
    var list: ArrayList<Item>? = null

    /**
     * Fields are private with getters only, so after construction only reflection can change them;
     * anything left unset reads as 0, false or null.
     */
    class Item {
        private var id = 0
        private var userId = 0
        private var pid = 0
        private var uid: String? = null
        private var status = 0
        private var type = 0
        private var createDate: String? = null
        private var closeDate: String? = null
        private var num: String? = null
        private var canTakeCount = 0
        private var isHasDrawCount = false
        private var name: String? = null
        private var img: String? = null
        private var ranking = 0
        private var isCanTake = false
        private var usedQueueId: String? = null
        private var count = 0
        /**
         * Unlike the Int counters, this is Long, so it can hold values beyond Int range.
         */
        private var countDown: Long = 0

        fun getId(): Int {
            return id
        }

        fun getUid(): String? {
            return uid
        }

        fun getName(): String? {
            return name
        }

        fun getImg(): String? {
            return img
        }

        fun getRanking(): Int {
            return ranking
        }

        fun getUsedQueueId(): String? {
            return usedQueueId
        }

        fun getUserId(): Int {
            return userId
        }

        fun getPid(): Int {
            return pid
        }

        fun getStatus(): Int {
            return status
        }

        fun getType(): Int {
            return type
        }

        fun getCreateDate(): String? {
            return createDate
        }

        fun getCloseDate(): String? {
            return closeDate
        }

        fun getNum(): String? {
            return num
        }

        fun getCanTakeCount(): Int {
            return canTakeCount
        }

        fun isHasDrawCount(): Boolean {
            return isHasDrawCount
        }

        fun isCanTake(): Boolean {
            return isCanTake
        }

        fun getCount(): Int {
            return count
        }

        fun getCountDown(): Long {
            return countDown
        }
    }
}
