/*
 * Shows a charging-reward screen: it animates the battery state, counts coins and charging seconds
 * while the phone charges, and tracks three reward missions. initData loads the stored coin and
 * time totals. initListener builds two Interval timers that stay idle until a sticky BatteryEvent
 * reaches onBatteryEvent. initBatteryView maps the status to an SVGA asset, and
 * initBatterySvgaView starts, resumes or pauses the timers. The per-second timer re-checks the
 * timed mission every 10 seconds, claims through reward-video ads add score and re-check missions,
 * and onStop writes the running totals back so initData can resume from them.
 */
package com.sw.chargingbox.core.charging

import android.os.BatteryManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.interval.Interval
import com.drake.interval.IntervalStatus
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lanrotro.advertisement.AdManage
import com.lanrotro.cache.score.SpScore
import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmFragment
import com.sw.chargingbox.chache.SpCharging
import com.sw.chargingbox.chache.SpMission
import com.sw.chargingbox.core.cash.activity.GetCashActivity
import com.sw.chargingbox.core.charging.mission.MissionManager
import com.sw.chargingbox.databinding.FragmentChargingBinding
import com.sw.chargingbox.event.BatteryEvent
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.event.ScoreEvent
import com.sw.chargingbox.interface_.RewardVideoAdCallBackExtend
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.AnimationUtil
import java.io.File
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChargingFragment : BaseMvvmFragment<FragmentChargingBinding, ChargingViewModel>() {
    /**
     * Name of the last SVGA asset decoded. It starts empty, so the first battery event always
     * decodes. Its value "charging.svga" is also read by the earnings claim to decide whether coin
     * counting restarts at once.
     */
    private var beforeSvgaName = ""

    /**
     * Coin total that the coin timer adds its ticks to; it is loaded from storage in initData and
     * zeroed after each claim.
     */
    var initCoin = 0f //收益初始值
    /**
     * Seconds of charging already stored; the seconds timer adds its tick count to this.
     */
    private var initTimeCharging = 0 //充电时长初始值
    /**
     * Coins shown and paid out; the coin timer caps this at 200, and onStop saves it.
     */
    var accumulatedCoinCount = 0f //累计收益
    /**
     * Seconds charged so far; checked against the timed-mission thresholds (minutes × 60) and
     * saved in onStop.
     */
    private var accumulatedTimeCharging = 0 //累计充电时长(秒)

    override fun getLayout() = R.layout.fragment_charging

    override fun initIntentData() {

    }

    /**
     * Both running totals start from the stored values, so the missions evaluated just below
     * already see earlier charging time.
     */
    override fun initData() {
        initCoin = SpCharging.getAccumulatedCoin()
        initTimeCharging = SpCharging.getChargingTime()
        accumulatedCoinCount = initCoin
        accumulatedTimeCharging = initTimeCharging
        //任务一
        initMissionOneData()
        //任务二
        val process = SpMission.getMissionTwoProcess()
        initMissionTwoData(process)
        //任务三
        initMissionThreeData()
    }

    // 任务状态：0 未完成，1 可领取，2 已领取
    private fun initMissionOneView() {
        binding.tvMissionTitle1.text = "领取收益三次"
        // Status slot 0 belongs to this mission; initMissionOneData saves it just before calling
        // here, so the row shows the freshly derived state.
        when (MissionManager.getMissionStatus(0)) {
            MissionManager.MISSION_STATUS_DEFAULT -> {
                binding.tvConfirm1.text = "去完成"
                binding.tvConfirm1.setBackgroundResource(R.mipmap.bg_mission_status_go)
            }

            MissionManager.MISSION_STATUS_MATURE -> {
                binding.tvConfirm1.text = "领取"
                binding.tvConfirm1.setBackgroundResource(R.mipmap.bg_mission_status_get)
            }

            MissionManager.MISSION_STATUS_DONE -> {
                binding.tvConfirm1.text = "已完成"
                binding.tvConfirm1.setBackgroundResource(R.mipmap.bg_mission_status_done)
            }
        }
    }

    private fun initMissionTwoView() {
        // The stored stage picks both the title and the status slot; a stage above 8 means every
        // timed step has been taken.
        val process = SpMission.getMissionTwoProcess()
        when (process) {
            2 -> binding.tvMissionTitle2.text = "累计充电1分钟"
            3 -> binding.tvMissionTitle2.text = "累计充电6分钟"
            4 -> binding.tvMissionTitle2.text = "累计充电18分钟"
            5 -> binding.tvMissionTitle2.text = "累计充电28分钟"
            6 -> binding.tvMissionTitle2.text = "累计充电38分钟"
            7 -> binding.tvMissionTitle2.text = "累计充电48分钟"
            8 -> binding.tvMissionTitle2.text = "累计充电58分钟"
            else -> binding.tvMissionTitle2.text = "累计充电58分钟"
        }
        if (process <= 8) {
            when (MissionManager.getMissionStatus(process)) {
                MissionManager.MISSION_STATUS_DEFAULT -> {
                    binding.tvConfirm2.text = "未完成"
                    binding.tvConfirm2.setBackgroundResource(R.mipmap.bg_mission_status_go)
                }

                MissionManager.MISSION_STATUS_MATURE -> {
                    binding.tvConfirm2.text = "领取"
                    binding.tvConfirm2.setBackgroundResource(R.mipmap.bg_mission_status_get)
                }

                MissionManager.MISSION_STATUS_DONE -> {
                    //下一步交给initMissionTwoData(process)处理去了
                }
            }
        } else {
            binding.tvConfirm2.text = "已完成"
            binding.tvConfirm2.setBackgroundResource(R.mipmap.bg_mission_status_done)
        }
    }

    private fun initMissionThreeView() {
        binding.tvMissionTitle3.text = "完成所有任务"
        // Slot 1 holds the all-missions status, saved by initMissionThreeData before this runs.
        when (MissionManager.getMissionStatus(1)) {
            MissionManager.MISSION_STATUS_DEFAULT -> {
                binding.tvConfirm3.text = "未完成"
                binding.tvConfirm3.setBackgroundResource(R.mipmap.bg_mission_status_go)
            }

            MissionManager.MISSION_STATUS_MATURE -> {
                binding.tvConfirm3.text = "领取"
                binding.tvConfirm3.setBackgroundResource(R.mipmap.bg_mission_status_get)
            }

            MissionManager.MISSION_STATUS_DONE -> {
                binding.tvConfirm3.text = "已完成"
                binding.tvConfirm3.setBackgroundResource(R.mipmap.bg_mission_status_done)
            }
        }
    }

    //任务一：领取收益三次
    fun initMissionOneData() {
        // The charging count rises by one per earnings claim, so three claims unlock this mission.
        // The SpMission flag records whether the reward was taken: not taken gives MATURE, taken
        // gives DONE, and fewer than three claims gives DEFAULT.
        if (SpCharging.getChargingCount() >= 3) {
            if (!SpMission.getMissionStatus(0)) {
                MissionManager.saveMissionStatus(0, MissionManager.MISSION_STATUS_MATURE)
            } else {
                MissionManager.saveMissionStatus(0, MissionManager.MISSION_STATUS_DONE)
            }
        } else {
            MissionManager.saveMissionStatus(0, MissionManager.MISSION_STATUS_DEFAULT)
        }
        initMissionOneView()
    }

    //任务二：充电时长
    private fun initMissionTwoData(process: Int) {
        // Each stage pairs with a minute threshold: 2 → 1, 3 → 6, 4 → 18, 5 → 28, 6 → 38, 7 → 48,
        // 8 → 58. Any other stage only redraws the row, and for values above 8 the row shows as
        // finished.
        when (process) {
            2 -> {
                initMissionTwoAssistData(2, 1)
            }

            3 -> {
                initMissionTwoAssistData(3, 6)
            }

            4 -> {
                initMissionTwoAssistData(4, 18)
            }

            5 -> {
                initMissionTwoAssistData(5, 28)
            }

            6 -> {
                initMissionTwoAssistData(6, 38)
            }

            7 -> {
                initMissionTwoAssistData(7, 48)
            }

            8 -> {
                initMissionTwoAssistData(8, 58)
            }

            else -> initMissionTwoView()
        }
    }

    //任务二辅助方法
    private fun initMissionTwoAssistData(process: Int, time: Int) {
        // The threshold is in seconds, e.g. stage 4 needs 18 × 60 = 1080 s. If the stage is
        // reached and its reward was already taken, it is marked DONE, the stored stage advances
        // and the next stage is checked at once. One call can therefore walk several stages: with
        // 400 s charged and stage 2 taken, it moves on to stage 3 (360 s reached) and stops there
        // as MATURE if stage 3 is untaken.
        if (accumulatedTimeCharging >= time * 60) {
            if (!SpMission.getMissionStatus(process)) {
                MissionManager.saveMissionStatus(process, MissionManager.MISSION_STATUS_MATURE)
                initMissionTwoView()
            } else {
                MissionManager.saveMissionStatus(process, MissionManager.MISSION_STATUS_DONE)
                SpMission.saveMissionTwoProcess(process + 1)
                initMissionTwoData(process + 1)
            }
        } else {
            initMissionTwoView()
            MissionManager.saveMissionStatus(process, MissionManager.MISSION_STATUS_DEFAULT)
        }
    }

    //全部任务
    private fun initMissionThreeData() {
        // Unlocks only when mission one's reward (slot 0) and the final timed stage's reward (slot
        // 8) are both taken; the flag in slot 1 then separates claimable from finished.
        if (SpMission.getMissionStatus(0) && SpMission.getMissionStatus(8)) {
            if (!SpMission.getMissionStatus(1)) {
                MissionManager.saveMissionStatus(1, MissionManager.MISSION_STATUS_MATURE)
            } else {
                MissionManager.saveMissionStatus(1, MissionManager.MISSION_STATUS_DONE)
            }
        } else {
            MissionManager.saveMissionStatus(1, MissionManager.MISSION_STATUS_DEFAULT)
        }
        initMissionThreeView()
    }

    override fun initView() {
        binding.rlGetEarnings.startAnimation(AnimationUtil.btnAnimation())
        binding.clPrize1.startAnimation(AnimationUtil.shakeBall())
        binding.clPrize2.startAnimation(AnimationUtil.shakeBall())
        // Initial coin balance; later changes arrive through onScoreEvent.
        binding.tvCoin.text = SpScore.getScore().toString()
    }

    var interval: Interval? = null
    private var intervalSecond: Interval? = null
    override fun initListener() {
        // These timers are only created here. They first start when a battery event reports
        // charging.
        interval = Interval(200, TimeUnit.MILLISECONDS)
        // Each 200 ms tick adds 0.13333333 coins, about 0.667 per second. From zero, the 200-coin
        // cap is passed after 1501 ticks, roughly 300 seconds; the timer then stops and the label
        // stays at 200.000.
        interval?.subscribe {
            accumulatedCoinCount = (initCoin + count * 0.13333333).toFloat()
            if (accumulatedCoinCount > 200f) {
                binding.tvChargingText.text = String.format("充电收益+%.3f金币", 200f)
                interval?.stop()
                accumulatedCoinCount = 200f
            } else {
                binding.tvChargingText.text = String.format("充电收益+%.3f金币", accumulatedCoinCount)
            }
        }

        intervalSecond = Interval(1, TimeUnit.SECONDS)
        intervalSecond?.subscribe {
            // The total is stored seconds plus ticks. With 45 stored seconds, the timed mission is
            // re-checked when the total reaches 50, 60 and so on.
            accumulatedTimeCharging = initTimeCharging + count.toInt()
            if (accumulatedTimeCharging % 10 == 0) {
                //每10秒刷新一次任务
                initMissionTwoData(SpMission.getMissionTwoProcess())
            }
            // Counting ends after one hour in total; every timed threshold, the highest being 58
            // minutes, is reached before this.
            if (accumulatedTimeCharging > 3600) {
                intervalSecond?.stop()
            }
        }

        binding.rlGetEarnings.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                AdManage.getInstance()
                    ?.showRewardVideoAd(activity as FragmentActivity, object : RewardVideoAdCallBackExtend() {
                        override fun onReward() {
                            // The payout is rounded up, e.g. 12.4 coins pays 13. The higher
                            // charging count feeds mission one, and the ScoreEvent makes
                            // onScoreEvent refresh the balance.
                            SpScore.addScore(Math.ceil(accumulatedCoinCount.toDouble()).toInt())
                            SpCharging.addChargingCount()
                            EventBusHelper.post(ScoreEvent())
                            accumulatedCoinCount = 0f
                            // initCoin is zeroed so later ticks count only what is earned after
                            // this claim. Counting starts again at once only while charging;
                            // unplugged, the next charging event starts it.
                            initCoin = 0f
                            interval?.stop()
                            if (beforeSvgaName == "charging.svga") interval?.start()
                            // Re-evaluated here because the claim has just raised the charging
                            // count.
                            initMissionOneData()
                        }
                    })
            }
        })
        binding.clPrize1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                AdManage.getInstance()
                    ?.showRewardVideoAd(activity as FragmentActivity, object : RewardVideoAdCallBackExtend() {
                        override fun onReward() {
                            // The amount added is decided inside SpScore; this side only posts the
                            // refresh event.
                            SpScore.addRandomScore()
                            EventBusHelper.post(ScoreEvent())
                        }
                    })
            }
        })
        binding.clPrize2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                AdManage.getInstance()
                    ?.showRewardVideoAd(activity as FragmentActivity, object : RewardVideoAdCallBackExtend() {
                        override fun onReward() {
                            // Same reward path as the first prize ball.
                            SpScore.addRandomScore()
                            EventBusHelper.post(ScoreEvent())
                        }
                    })
            }
        })

        binding.tvConfirm1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Only MATURE lets the claim through. The flag is set, mission one becomes DONE
                // when it is recomputed, and mission three is re-checked because it depends on
                // slot 0. DEFAULT does nothing, and DONE shows a toast.
                if (MissionManager.getMissionStatus(0) == MissionManager.MISSION_STATUS_MATURE) {
                    SpMission.saveMissionStatus(0, true)
                    initMissionOneData()
                    initMissionThreeData()
                } else if (MissionManager.getMissionStatus(0) != MissionManager.MISSION_STATUS_DEFAULT) {
                    ToastUtil.show("已完成任务")
                }
            }
        })
        binding.tvConfirm2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The stored stage is read on each use. After the flag is set, initMissionTwoData
                // marks this stage DONE and moves to the next one, and mission three is re-checked
                // in case stage 8 was just taken.
                if (MissionManager.getMissionStatus(SpMission.getMissionTwoProcess()) == MissionManager.MISSION_STATUS_MATURE) {
                    SpMission.saveMissionStatus(SpMission.getMissionTwoProcess(), true)
                    initMissionTwoData(SpMission.getMissionTwoProcess())
                    initMissionThreeData()
                } else if (MissionManager.getMissionStatus(SpMission.getMissionTwoProcess()) != MissionManager.MISSION_STATUS_DEFAULT) {
                    ToastUtil.show("已完成任务")
                }
            }
        })
        binding.tvConfirm3.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Claiming the all-missions reward needs slot 1 to be MATURE; the recompute then
                // shows it as finished.
                if (MissionManager.getMissionStatus(1) == MissionManager.MISSION_STATUS_MATURE) {
                    SpMission.saveMissionStatus(1, true)
                    initMissionThreeData()
                } else if (MissionManager.getMissionStatus(1) != MissionManager.MISSION_STATUS_DEFAULT) {
                    ToastUtil.show("已完成任务")
                }
            }
        })
        binding.tvGetCash.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(GetCashActivity::class.java)
            }
        })
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private fun initBatteryView(batteryPercent: Int, status: Int) {
        binding.tvNowBattery.text = "$batteryPercent%"

        // CHARGING and FULL both count as charging. Every other listed status picks the high or
        // low animation by the 20% line: at 20% unplugged the low one shows, at 21% the high one.
        // A status outside these five changes only the percent text.
        when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> {
                binding.ivCharging.visibility = View.VISIBLE
                initBatterySvgaView("charging.svga")
            }

            BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                binding.ivCharging.visibility = View.GONE
                if (batteryPercent > 20) {
                    initBatterySvgaView("highbattery.svga")
                } else {
                    initBatterySvgaView("lowbattery.svga")
                }
            }

            BatteryManager.BATTERY_STATUS_FULL -> {
                binding.ivCharging.visibility = View.VISIBLE
                initBatterySvgaView("charging.svga")
            }

            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> {
                binding.ivCharging.visibility = View.GONE
                if (batteryPercent > 20) {
                    initBatterySvgaView("highbattery.svga")
                } else {
                    initBatterySvgaView("lowbattery.svga")
                }
            }

            BatteryManager.BATTERY_STATUS_UNKNOWN -> {
                binding.ivCharging.visibility = View.GONE
                if (batteryPercent > 20) {
                    initBatterySvgaView("highbattery.svga")
                } else {
                    initBatterySvgaView("lowbattery.svga")
                }
            }
        }
    }

    private fun initBatterySvgaView(svgaName: String) {
        // Decoding runs only when the asset changes, so repeated battery events with the same
        // state do not reload the animation. The timer handling below still runs on every call.
        if (beforeSvgaName != svgaName) {
            beforeSvgaName = svgaName
            val parser = SVGAParser(context)
            parser.decodeFromAssets(svgaName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.svgaBattery.videoItem = videoItem
                    binding.svgaBattery.stepToFrame(0, true)
                }

                // A failed decode leaves the previous animation showing, even though
                // beforeSvgaName already holds the new name.
                override fun onError() {
                }
            }, object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {}
            })
        }

        when (svgaName) {
            "charging.svga" -> {
                // A paused timer resumes with its tick count kept, so earnings continue where they
                // stopped. A timer that is neither paused nor active gets started, but the coin
                // timer only while under the 200 cap, so a capped total is not counted again.
                if (interval?.state == IntervalStatus.STATE_PAUSE) {
                    interval?.resume()
                } else if (interval?.state != IntervalStatus.STATE_ACTIVE) {
                    if (accumulatedCoinCount < 200f) {
                        interval?.start()
                    }
                }
                // The seconds timer has no cap check here; it only depends on its own pause or
                // active state.
                if (intervalSecond?.state == IntervalStatus.STATE_PAUSE) {
                    intervalSecond?.resume()
                } else if (intervalSecond?.state != IntervalStatus.STATE_ACTIVE) {
                    intervalSecond?.start()
                }
            }

            "lowbattery.svga" -> {
                // Unplugged: only an active timer is paused, and the label goes back to the prompt
                // text at that moment. A coin timer that has already stopped at the cap therefore
                // keeps its 200 label.
                if (interval?.state == IntervalStatus.STATE_ACTIVE) {
                    interval?.pause()
                    binding.tvChargingText.text = "插线充电瓜分10亿金币"
                }
                if (intervalSecond?.state == IntervalStatus.STATE_ACTIVE) {
                    intervalSecond?.pause()
                }
            }

            "highbattery.svga" -> {
                // Same handling as the low-battery case; only the animation differs.
                if (interval?.state == IntervalStatus.STATE_ACTIVE) {
                    interval?.pause()
                    binding.tvChargingText.text = "插线充电瓜分10亿金币"
                }
                if (intervalSecond?.state == IntervalStatus.STATE_ACTIVE) {
                    intervalSecond?.pause()
                }
            }
        }
    }

    // Sticky: the battery state the phone reports at start comes before this tab exists. Queued
    // (MAIN_ORDERED) so that it arrives after initListener has made the timers.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    fun onBatteryEvent(event: BatteryEvent?) {
        // The event must be non-null, otherwise this throws.
        initBatteryView(event!!.percent, event.status)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScoreEvent(event: ScoreEvent?) {
        // The event carries nothing used here; the balance is read from storage each time.
        binding.tvCoin.text = SpScore.getScore().toString()
    }

    override fun onDestroyView() {
        // Both timers are stopped before the view goes away, because their callbacks write to
        // binding views.
        interval?.stop()
        intervalSecond?.stop()
        super.onDestroyView()
    }

    override fun onStop() {
        // The totals are saved on every stop and reloaded by initData, so a rebuilt fragment
        // resumes counting from them.
        SpCharging.saveAccumulatedCoin(accumulatedCoinCount)
        SpCharging.saveChargingTime(accumulatedTimeCharging)
        super.onStop()
    }
}
