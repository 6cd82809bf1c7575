/*
 * Hosts the main tabs and runs a once-a-second timer that periodically asks the server whether a
 * ranking warning dialog should be shown. A battery broadcast receiver is registered in
 * initIntentData and unregistered in onDestroy, and it turns each battery update into a sticky
 * BatteryEvent. Each tick may queue a "towerPop" entry, which initCircleMission takes by setting
 * showDialog and calling the view model. The towerPopResult observer then shows the dialog. The
 * shared showDialog flag pauses both the time count and queue handling from the request until the
 * dialog closes or no result comes back.
 */
package com.sw.chargingbox.core.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.drake.interval.Interval
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.main.dialog.WarnRankingStrongDialog
import com.sw.chargingbox.core.main.tab.MainTabHelper
import com.sw.chargingbox.core.ranking.activity.RankingActivity
import com.sw.chargingbox.databinding.ActivityMainBinding
import com.sw.chargingbox.event.BatteryEvent
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.event.SwitchActiveEvent
import com.sw.chargingbox.util.DialogHelper
import com.sw.chargingbox.util.SetList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    private class BatteryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            val current: Int = bundle!!.getInt("level")           // 获得当前电量
            val total: Int = bundle.getInt("scale")               // 获得总电量
            // Scales the level to a percentage with integer division, so level 57 of scale 200
            // gives 28.
            val percent: Int = current * 100 / total
            val status: Int = bundle.getInt("status")
            EventBusHelper.postSticky(BatteryEvent(percent, status))
        }
    }

    private val mBatteryReceiver = BatteryReceiver()

    override fun initIntentData() {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(mBatteryReceiver, filter)
    }

    override fun initData() {
        initTimer()
    }

    /***
     * 定时器消息队列
     */
    private var time = 0L //计时（秒）

    private var showDialog = false //是否在展示弹窗，展示时暂停计时和消息队列

    private val queueHelper = SetList<String>()

    /**
     * Lazy, so the timer is only built when initTimer first runs.
     */
    private val interval by lazy { Interval(1, TimeUnit.SECONDS) }

    private fun initTimer() {
        val towerInterval = 300
        // onlyResumed ties ticking to the activity being resumed.
        interval.subscribe {
            // time starts at 0, so the first tick queues a check at once. Later checks come every
            // 300 counted seconds, because time does not advance while a dialog is up or a request
            // is pending.
            if (time % towerInterval == 0L) {
                queueHelper.add("towerPop")
            }
            if (!showDialog) {
                time++
            }
            initCircleMission()
        }.onlyResumed(this).start()
    }

    override fun initView() {
        MainTabHelper(this)
            .init(binding.tabLayout, binding.mainViewPager)
    }

    override fun initListener() {}

    override fun initResponseListener() {
        super.initResponseListener()
        // A failed request posts null, which let skips, so no dialog appears. The count resumes
        // towards the next check once no dialog is up.
        viewModel.towerPopResult.observe(this) { bean ->
            showDialog = bean != null
            bean?.let {
                DialogHelper.show(
                    this,
                    WarnRankingStrongDialog(it).setListener(object :
                        WarnRankingStrongDialog.Listener {
                        // Clearing the flag lets time count again before opening the ranking
                        // screen with the popup's id and pid.
                        override fun onConfirm() {
                            showDialog = false
                            RankingActivity.start(this@MainActivity, it.id, it.pid)
                        }

                        override fun onCancel() {
                            showDialog = false
                        }
                    })
                )
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in initIntentData.
        unregisterReceiver(mBatteryReceiver)
        super.onDestroy()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 循环队列
     */
    private fun initCircleMission() {
        // An empty queue or an open dialog or pending request means there is nothing to do this
        // tick.
        if (queueHelper.size <= 0) {
            return
        }
        if (showDialog) {
            return
        }
        if (queueHelper.contains("towerPop")) {
            // Set before the request so that later ticks neither count time nor send a second
            // request until the observer or a dialog button clears the flag.
            showDialog = true
            viewModel.hasTowerPop()
            // Removing the entry means one request per queued check.
            queueHelper.remove("towerPop")
        } else {
            showDialog = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchActiveEvent(event: SwitchActiveEvent) {
        // ThreadMode.MAIN delivers this on the main thread, so the views can be changed directly
        // here.
        binding.mainViewPager.currentItem = 3
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2))
    }

}
