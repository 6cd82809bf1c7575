/*
 * Keeps one integer score in SPUtils under a single key. Every read and write catches exceptions
 * and prints them. addScore and addRandomScore read the current value through getScore and write
 * back the sum.
 */
package com.lanrotro.cache.score

import com.lanrotro.utils.SPUtils
import kotlin.random.Random

object SpScore {

    private const val SCORE = "server_score"

    @JvmStatic
    fun saveScore(score:Int){
        try {
            SPUtils.put(SCORE,score)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun getScore():Int{
        var score = 0
        try {
            // If a non-Int value was stored under this key, the cast fails and the result stays 0.
            score = SPUtils.get(SCORE,0) as Int
        }catch (e:Exception){
            e.printStackTrace()
        }
        return score
    }

    @JvmStatic
    fun addScore(score:Int){
        try {
            SPUtils.put(SCORE,getScore()+score)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun addRandomScore() {
        var score = getScore()
        var nums: Int
        // The increment shrinks as the score grows. At or below 1000 it is a fixed 500. A score of
        // 1500 adds 100 to 249, because nextInt(150) yields 0 to 149. From 9500 upward it adds 10
        // to 39.
        when {
            score <= 1000 -> nums = 500
            score < 2000 -> nums = 100 + Random.nextInt(150)
            score < 3000 -> nums = 100 + Random.nextInt(130)
            score < 4000 -> nums = 100 + Random.nextInt(100)
            score < 6000 -> nums = 80 + Random.nextInt(100)
            score < 7000 -> nums = 50 + Random.nextInt(130)
            score < 7500 -> nums = 40 + Random.nextInt(120)
            score < 8000 -> nums = 40 + Random.nextInt(100)
            score < 8500 -> nums = 40 + Random.nextInt(80)
            score < 9000 -> nums = 20 + Random.nextInt(60)
            score < 9500 -> nums = 10 + Random.nextInt(50)
            else -> nums = 10+Random.nextInt(30)
        }
        try {
            SPUtils.put(SCORE,score+nums)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
