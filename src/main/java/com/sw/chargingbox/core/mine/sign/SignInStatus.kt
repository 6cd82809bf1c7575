/*
 * Constants shared by the sign-in screens: three status codes plus, for each day, how many videos
 * must be watched today before a normal or make-up sign-in is sent. SignActionHelper looks
 * thresholds up by days already signed, so DAY_ONE applies when sign is 0. DAY_TWO applies when
 * sign is 1, and so on.
 */
package com.sw.chargingbox.core.mine.sign

/**
 * The constants live in a companion object, so callers reach them as SignInStatus.X without
 * implementing the interface.
 */
interface SignInStatus {
    /**
     * There is no SUP_DAY_ONE, because make-up thresholds start at the second day.
     */
    companion object {
        /**
         * 删除签到
         */
        const val DELETE_GET = 0

        /**
         * 未签到
         */
        const val NO_GET = 1

        /**
         * 已签到
         */
        const val ALREADY_GET = 2

        /**
         * 第一天已经签到观看
         */
        const val DAY_ONE = 1

        /**
         * 第二天已经签到观看
         */
        const val DAY_TWO = 1

        /**
         * 第三天已经签到观看
         */
        const val DAY_THREE = 1

        /**
         * 第四天已经签到观看
         */
        const val DAY_FOUR = 1

        /**
         * 第五天已经签到观看
         */
        const val DAY_FIVE = 10

        /**
         * 第六天已经签到观看
         */
        const val DAY_SIX = 12

        /**
         * 第七天已经签到观看
         */
        const val DAY_SEVEN = 20

        /**
         * 补签卡-第二天已经签到观看
         */
        const val SUP_DAY_TWO = 5

        /**
         * 补签卡-第三天已经签到观看
         */
        const val SUP_DAY_THREE = 5

        /**
         * 补签卡-第四天已经签到观看
         */
        const val SUP_DAY_FOUR = 5

        /**
         * 补签卡-第五天已经签到观看
         */
        const val SUP_DAY_FIVE = 10

        /**
         * 补签卡-第六天已经签到观看
         */
        const val SUP_DAY_SIX = 12

        /**
         * 补签卡-第七天已经签到观看
         */
        const val SUP_DAY_SEVEN = 20
    }
}
