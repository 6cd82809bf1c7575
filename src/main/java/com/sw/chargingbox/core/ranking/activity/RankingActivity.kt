/*
 * Shows one ranking round as a ranked list and lets the user add floors, use a rush card and claim
 * a 20-floor prize. onResume sends four view-model requests, and the observers in
 * initResponseListener apply each result to the views and to fields of the activity. The
 * ranking-list observer is the hub: it updates the round timer, the online flags, the top-three
 * and own-rank views, then stores the response in oldRankingBean. addRanking, checkBack,
 * check20Prize and the prize observer all read that stored response. The online-flag and animation
 * code compare each new response with the stored one, so the store must come after them.
 */
package com.sw.chargingbox.core.ranking.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lanrotro.advertisement.AdManage
import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.h5.H5Activity
import com.sw.chargingbox.core.info.activity.EditExchangeInfoActivity
import com.sw.chargingbox.core.piece.activity.DrawPieceActivity
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.puzzle.PuzzleComposeActivity
import com.sw.chargingbox.core.ranking.adapter.RankingListAdapter
import com.sw.chargingbox.core.ranking.bean.RankingBean
import com.sw.chargingbox.core.ranking.cache.SpRanking
import com.sw.chargingbox.core.ranking.dialog.Ranking20Dialog
import com.sw.chargingbox.core.ranking.dialog.RankingDetainmentDialog
import com.sw.chargingbox.core.ranking.dialog.RankingOutTenResultDialog
import com.sw.chargingbox.core.ranking.dialog.RankingUseRushCardDialog
import com.sw.chargingbox.core.ranking.dialog.SvgaRushCardDialog
import com.sw.chargingbox.core.ranking.helper.RankingHelper
import com.sw.chargingbox.core.ranking.helper.RankingSvgaHelper
import com.sw.chargingbox.core.record.cache.RankingStatus
import com.sw.chargingbox.databinding.ActivityRankingBinding
import com.sw.chargingbox.interface_.RewardVideoAdCallBackExtend
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.DialogHelper
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import `in`.xiandan.countdowntimer.SimpleOnCountDownTimerListener
import java.util.Calendar
import java.util.Random
import kotlin.jvm.JvmStatic
import kotlin.math.floor

/**
 * Screen state lives in the fields below, and the view-model results are observed once in
 * initResponseListener.
 */
class RankingActivity : BaseMvvmActivity<ActivityRankingBinding, RankingViewModel>() {
    /**
     * Counts down to the end of the round. initTimerRanking builds it only while it is null, so at
     * most one runs at a time.
     */
    private var timerRanking: CountDownTimerSupport? = null
    /**
     * Non-null while the under-a-day piece countdown runs. Later piece responses check it so they
     * do not start a second countdown.
     */
    var timerFragment: CountDownTimerSupport? = null
    /**
     * Started on the first handled response with 300000 ms, which is five minutes. When it ends,
     * checkOnline switches to TIME_UP.
     */
    private var timerOnline: CountDownTimerSupport? = null
    /**
     * Copied from a response only when the round timer is being created. DrawPieceActivity
     * receives it, and it is 0 until then.
     */
    private var type = 0

    private val rankingAdapter: RankingListAdapter by lazy { RankingListAdapter() }

    /**
     * Chooses the rule initTimerOnline uses for isOnline. FIRST lasts only until the first handled
     * response. Pull-to-refresh and the add actions set REFRESH, and this can also undo a TIME_UP
     * set by the online timer.
     */
    private var checkOnline = RankingStatus.FIRST //1:首次随机在线 2:对比上次数据 3:在线计时结束后

    /**
     * The last response applied to the screen, null until the first one arrives. The null checks
     * in addRanking, checkBack and check20Prize depend on it.
     */
    private var oldRankingBean: RankingBean? = null
    /**
     * Both values are -1 when the extra is missing. mId keys the ranking, rush-card and reward
     * calls. pid keys the draw-count, piece, puzzle and prize-dialog calls.
     */
    private var mId = -1
    private var pid = -1

    /**
     * Set from getRushCardResult. The rush button acts only on CARD_CAN_USE and CARD_USED, and any
     * other value makes a tap do nothing.
     */
    private var rushCardStatus = RankingStatus.CARD_DEFAULT //1:可使用 2:已使用 3:无道具
    /**
     * Stays 0 until a rush-card response with status CARD_CAN_USE or CARD_USED supplies an id, and
     * the button refuses to proceed while it is 0.
     */
    var cardId = 0 //冲刺卡

    /**
     * Written by the can20Prize observer and by check20Prize, and read only by initPrizeStatus.
     */
    private var prizeStatus = RankingStatus.PRIZE_DEFAULT //-1,不显示  0:未达到    1:可领取    2:已领取
    /**
     * Keeps the last non-empty num from a ranking response. It is the key for the stored prize
     * flag and is passed to Ranking20Dialog.
     */
    private var sessionNum = ""

    override fun getLayout(): Int {
        return R.layout.activity_ranking
    }

    override fun initIntentData() {
        // The extra keys match the ones written by start in the companion object.
        mId = intent.getIntExtra(RANKING_KEY_ID, -1)
        pid = intent.getIntExtra(RANKING_KEY_PID, -1)
    }

    override fun initData() {

    }

    override fun initView() {
        // A span count of 1 gives a single-column list.
        binding.rvRankingList.layoutManager = GridLayoutManager(this, 1)
        binding.rvRankingList.adapter = rankingAdapter
    }

    override fun initListener() {
        // REFRESH makes the next response take its online flags from a comparison with the
        // previous list. The refresh indicator is closed only when that response is non-null.
        binding.refresh.setOnRefreshListener {
            checkOnline = RankingStatus.REFRESH
            viewModel.getRankingList(mId)
        }

        binding.clAddRanking.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                addRanking()
            }
        })

        binding.tvMyRankRush.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The flow runs in three steps: a confirm dialog, then a reward video, then
                // useRushCard from the reward callback. The result arrives in useRushCardResult.
                if (rushCardStatus == RankingStatus.CARD_CAN_USE) {
                    if (cardId == 0) {
                        ToastUtil.show("冲刺卡获取失败，请稍后再试")
                        return
                    }

                    DialogHelper.show(
                        this@RankingActivity,
                        RankingUseRushCardDialog().setListener(object :
                            RankingUseRushCardDialog.Listener {
                            override fun onConfirm() {
                                AdManage.getInstance()
                                    ?.showRewardVideoAd(
                                        this@RankingActivity,
                                        object : RewardVideoAdCallBackExtend() {
                                            override fun onReward() {
                                                // cardId is read when the reward fires, not when the
                                                // dialog opened.
                                                viewModel.useRushCard(mId, cardId)
                                            }
                                        })
                            }

                            override fun onCancel() {

                            }

                        })
                    )
                } else if (rushCardStatus == RankingStatus.CARD_USED) {
                    ToastUtil.show("本场已使用冲刺卡")
                }
            }
        })

        binding.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                checkBack()
            }
        })

        binding.tvRankingRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(
                    this@RankingActivity,
                    "http://www.ranking-rules.example/static/html/ranking_rule_jb_phone.html"
                )
            }
        })

        // Each check change inflates a new popup, but it is shown only when the box becomes
        // checked. The y offset lifts it above its anchor. For example, an anchor 300 px high and
        // an icon 50 px high give -300 - 50 + 80 = -270.
        binding.cbFirstBox.setOnCheckedChangeListener { _, isChecked ->
            val contentView: View = LayoutInflater.from(this)
                .inflate(R.layout.layout_ranking_first_box, null)
            val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (isChecked) {
                popupWindow.setBackgroundDrawable(BitmapDrawable())
                popupWindow.isFocusable = true
                popupWindow.showAsDropDown(
                    binding.clRankingFirst,
                    0,
                    -binding.clRankingFirst.height - binding.ivFirstWhite.height + 80,
                    Gravity.TOP
                )
            }
        }

        // Same popup pattern for the second box, with a 60 px correction in the offset.
        binding.cbSecondBox.setOnCheckedChangeListener { _, isChecked ->
            val contentView: View = LayoutInflater.from(this)
                .inflate(R.layout.layout_ranking_second_box, null)
            val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (isChecked) {
                popupWindow.setBackgroundDrawable(BitmapDrawable())
                popupWindow.isFocusable = true
                popupWindow.showAsDropDown(
                    binding.clRankingSecond,
                    0,
                    -binding.clRankingSecond.height - binding.ivSecondWhite.height + 60,
                    Gravity.TOP
                )
            }
        }

        // Same popup pattern for the third box, also with a 60 px correction.
        binding.cbThirdBox.setOnCheckedChangeListener { _, isChecked ->
            val contentView: View = LayoutInflater.from(this)
                .inflate(R.layout.layout_ranking_third_box, null)
            val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (isChecked) {
                popupWindow.setBackgroundDrawable(BitmapDrawable())
                popupWindow.isFocusable = true
                popupWindow.showAsDropDown(
                    binding.clRankingThird,
                    0,
                    -binding.clRankingThird.height - binding.ivThirdWhite.height + 60,
                    Gravity.TOP
                )
            }
        }

        binding.svgaGoDraw.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // type is still 0 here if no ranking response has created the round timer yet.
                DrawPieceActivity.start(this@RankingActivity, pid, mId, type)
            }
        })
        binding.svgaPuzzlePiece.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PuzzleComposeActivity.start(this@RankingActivity, -1, pid)
            }

        })

        binding.clPrize.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Opens the same prize dialog that check20Prize pops automatically.
                DialogHelper.show(
                    this@RankingActivity,
                    Ranking20Dialog(sessionNum, pid).setListener(object :
                        Ranking20Dialog.Listener {
                        override fun onConfirm(product: ProductBean) {
                            EditExchangeInfoActivity.start(this@RankingActivity, product)
                        }

                        override fun onCancel() {

                        }
                    })
                )
            }
        })
    }

    private fun addRanking() {
        // Before the first response there is nothing to build on. takeCount > 0 adds a floor
        // after the reward ad. Otherwise, a positive limit first requests a free turn, and that
        // result adds the floor.
        if (oldRankingBean == null) return
        if (oldRankingBean?.takeCount!! > 0) {
            AdManage.getInstance()
                ?.showRewardVideoAd(this, object : RewardVideoAdCallBackExtend() {
                    override fun onReward() {
                        // The mode is set before the request so that the resulting list is
                        // compared with the current one.
                        checkOnline = RankingStatus.REFRESH
                        viewModel.addRanking(mId)
                    }
                })
        } else {
            if (oldRankingBean?.limit!! > 0) {
                AdManage.getInstance()
                    ?.showRewardVideoAd(this, object : RewardVideoAdCallBackExtend() {
                        override fun onReward() {
                            checkOnline = RankingStatus.REFRESH
                            // This result goes to addRankingTimeResult, which chains into
                            // addRanking only if the returned takeCount is positive.
                            viewModel.addRankingFreeTime(mId)
                        }
                    })
            } else {
                ToastUtil.show("本场次没垒楼次数啦")
            }
        }
    }

    private fun checkBack() {
        // Not loaded yet, or status 2 or 3 (the round is over): leaving needs no retention dialog.
        if (oldRankingBean == null || oldRankingBean?.status == RankingStatus.FINISH || oldRankingBean?.status == RankingStatus.WAITING_COMPENSATE) {
            finish()
            return
        }

        // The user's own count is 0 here. The hint offers one floor more than the count of the
        // last entry in the list, or 1 for an empty list. For example, a last entry of 35 shows
        // "36".
        if (oldRankingBean?.jumpInfo?.count == 0) {
            DialogHelper.show(
                this,
                RankingDetainmentDialog(
                    "再垒<font color=\"#1E80F1\">${(oldRankingBean?.list?.lastOrNull()?.count ?: 0) + 1}</font>层100%必进入前十",
                    "继续垒楼",
                    "退出",
                    true
                ).setListener(object : RankingDetainmentDialog.Listener {
                    override fun onConfirm() {
                        addRanking()
                    }

                    override fun onCancel() {
                        finish()
                    }
                })
            )

            return
        }

        // The user still has floors left but sits below tenth place.
        if (oldRankingBean?.limit!! > 0 && oldRankingBean?.jumpInfo?.position!! > 10) {
            DialogHelper.show(
                this,
                RankingDetainmentDialog(
                    "今日还剩${oldRankingBean?.limit}层可垒，垒满后<font color=\"#1E80F1\">100%</font>进前十",
                    "继续垒楼",
                    "退出",
                    true
                ).setListener(object : RankingDetainmentDialog.Listener {
                    override fun onConfirm() {
                        addRanking()
                    }

                    override fun onCancel() {
                        finish()
                    }
                })
            )

            return
        }

        // Reached with floors left when the position is 10 or better.
        if (oldRankingBean?.limit!! > 0) {
            DialogHelper.show(
                this,
                RankingDetainmentDialog(
                    "您快被其他小伙伴挤出前十啦<br/><br/>再垒${oldRankingBean?.limit}次<font color=\"#1E80F1\">必得</font>兑换资格",
                    "继续垒楼",
                    "退出",
                    true
                ).setListener(object : RankingDetainmentDialog.Listener {
                    override fun onConfirm() {
                        addRanking()
                    }

                    override fun onCancel() {
                        finish()
                    }
                })
            )

            return
        }

        // HOUR runs 0–11, and adding 12 after noon gives a 0–23 hour. For example, 3 PM is HOUR 3
        // + 12 = 15, which falls in the second bucket below.
        val calendar = Calendar.getInstance()
        var hour = calendar[Calendar.HOUR]
        if (calendar[Calendar.AM_PM] == 0) {
            // 上午
        } else {
            // 下午
            hour += 12
        }
        // With no floors left, the hour picks a message: 0–7, 8–15 or 16–23. Each dialog has a
        // single button, and it finishes the activity. Dismissing it by cancel leaves the screen
        // open.
        if (oldRankingBean?.limit!! <= 0) {
            if (hour <= 7) {
                DialogHelper.show(
                    this,
                    RankingDetainmentDialog(
                        "<font color=\"#FFE9BB\">今日08:00</font>会新增新的可垒楼层<br/><br/><font color=\"#1E80F1\">今日垒满三场必得兑换资格</font>",
                        "我知道了",
                        "",
                        false
                    ).setListener(object : RankingDetainmentDialog.Listener {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onCancel() {

                        }
                    })
                )

            } else if (hour <= 15) {
                DialogHelper.show(
                    this,
                    RankingDetainmentDialog(
                        "<font color=\"#FFE9BB\">今日16:00</font>会新增新的可垒楼层<br/><br/><font color=\"#1E80F1\">今日垒满三场必得兑换资格</font>",
                        "我知道了",
                        "",
                        false
                    ).setListener(object : RankingDetainmentDialog.Listener {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onCancel() {

                        }
                    })
                )

            } else {
                DialogHelper.show(
                    this,
                    RankingDetainmentDialog(
                        "超级棒！今日楼层全部垒满<br/><br/><font color=\"#FFE9BB\">连续垒满5日必得兑换资格</font>",
                        "我知道了",
                        "",
                        false
                    ).setListener(object : RankingDetainmentDialog.Listener {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onCancel() {

                        }
                    })
                )
            }
        }
    }

    override fun initResponseListener() {
        // A null result only shows a toast. Every other field, the timers and the views keep their
        // previous state.
        viewModel.rankingInfoResult.observe(this) {
            if (it != null) {
                if (!TextUtils.isEmpty(it.name)) binding.tvRankingName.text = "奖品:${it.name}"
                if (!TextUtils.isEmpty(it.num)) sessionNum = it.num!!

                // The refresh hint uses the same hour buckets as checkBack. From 16:00 onward it
                // names the next day's midnight.
                if (it.limit > 0) binding.tvAddRankingCount.text = "本轮剩余次数 ${it.limit}" else {
                    val calendar = Calendar.getInstance()
                    var hour = calendar[Calendar.HOUR]
                    if (calendar[Calendar.AM_PM] == 0) {
                        // 上午
                    } else {
                        // 下午
                        hour += 12
                    }
                    if (hour <= 7) {
                        binding.tvAddRankingCount.text = "次数将在今日08:00刷新"
                    } else if (hour <= 15) {
                        binding.tvAddRankingCount.text = "次数将在今日16:00刷新"
                    } else {
                        binding.tvAddRankingCount.text = "次数将在次日00:00刷新"
                    }
                }

                //重置
                if (it.status == RankingStatus.FINISH || it.status == RankingStatus.WAITING_COMPENSATE || it.status == RankingStatus.RANKING) {
                    // Status 1 shows the action views, 2 or 3 hides them. Status 2 also claims the
                    // reward, once per response that carries it.
                    finishRanking(it.status)
                }

                // Runs on every response, but it only acts while no round timer exists.
                initTimerRanking(it)

                // Must run before oldRankingBean is replaced, because REFRESH and TIME_UP read the
                // previous list. It sets flags on the new list's items before they are rendered.
                initTimerOnline(it)

                // The list and jumpInfo must be non-null here, or the non-null assertions throw.
                RankingHelper.initTop3View(binding, it.list!!)

                RankingHelper.initMyView(binding, it.jumpInfo!!)

                //svga初始化
                RankingSvgaHelper.initSvga(this, binding, oldRankingBean, it, rankingAdapter)

                RankingHelper.initOtherList(rankingAdapter, it.list!!)

                // On the first response oldRankingBean is still null, so check20Prize returns and
                // no prize dialog pops on the initial load.
                check20Prize(it)

                // From here on, addRanking, checkBack and the prize observer see this response.
                oldRankingBean = it

                viewModel.canPopTower()

                if (binding.refresh.isRefreshing) binding.refresh.finishRefresh()
            } else ToastUtil.show("垒楼数据获取失败，请稍后重试")
        }

        // The animation dialog compares the previous and new beans. The views are redrawn only
        // when it finishes, but oldRankingBean is replaced right away. Online flags are not
        // recomputed for this bean.
        viewModel.useRushCardResult.observe(this) {
            if (it != null) {
                DialogHelper.show(
                    this,
                    SvgaRushCardDialog(oldRankingBean!!, it).setListener(
                        object : SvgaRushCardDialog.Listener {
                            override fun onFinish() {
                                RankingHelper.initTop3View(binding, it.list!!)

                                RankingHelper.initMyView(binding, it.jumpInfo!!)

                                RankingHelper.initOtherList(rankingAdapter, it.list!!)

                                check20Prize(it)
                            }
                        })
                )

                oldRankingBean = it
            }
        }

        // Second half of the free-turn flow. A non-positive takeCount ends it without a message.
        viewModel.addRankingTimeResult.observe(this) {
            if (it != null) {
                if (it.takeCount > 0) viewModel.addRanking(mId)
            } else ToastUtil.show("垒楼数据获取失败，请稍后重试")
        }

        // The icon shows which state is active. CARD_NO leaves cardId at whatever it held before.
        viewModel.getRushCardResult.observe(this) {
            if (it != null) {
                rushCardStatus = it.status
                when (it.status) {
                    RankingStatus.CARD_CAN_USE -> {
                        binding.tvMyRankRush.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_rush_card, 0, 0,
                            0
                        )
                        cardId = it.sprintCard?.id!!
                    }

                    RankingStatus.CARD_USED -> {
                        binding.tvMyRankRush.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_rush_card_gray,
                            0,
                            0,
                            0
                        )
                        cardId = it.sprintCard?.id!!
                    }

                    RankingStatus.CARD_NO -> {
                        binding.tvMyRankRush.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_rush_card_gray,
                            0,
                            0,
                            0
                        )
                    }
                }
            }
        }

        // true with a count of 20 or more gives PRIZE_GOT if the stored flag for sessionNum is
        // set, otherwise PRIZE_CAN_GET. true below 20 gives PRIZE_DEFAULT, a progress state. false
        // gives PRIZE_CANT_GET. The counts come from oldRankingBean, so it must already be set.
        viewModel.can20PrizeResult.observe(this) {
            prizeStatus = if (it) {
                if (oldRankingBean?.jumpInfo?.count!! >= 20) {
                    if (SpRanking.getPrize(sessionNum)) RankingStatus.PRIZE_GOT else RankingStatus.PRIZE_CAN_GET
                } else {
                    RankingStatus.PRIZE_DEFAULT
                }
            } else {
                RankingStatus.PRIZE_CANT_GET
            }

            initPrizeStatus()
        }

        // The dialog only shows the result, and its confirm does nothing.
        viewModel.rankingResult.observe(this) {
            if (it != null) {
                DialogHelper.show(
                    this,
                    RankingOutTenResultDialog(it).setListener(object :
                        RankingOutTenResultDialog.Listener {
                        override fun onConfirm() {

                        }
                    })
                )
            }
        }

        // Only ever makes the draw entry visible. A count of 0 leaves its current visibility
        // unchanged.
        viewModel.drawCountResult.observe(this) {
            if (it != null) {
                if (it.count > 0) {
                    binding.svgaGoDraw.visibility = View.VISIBLE
                }
            }
        }

        // Only runs once a non-null result arrives; a null result changes nothing.
        viewModel.nowPieceResult.observe(this) {
            if (it != null) {
                var kindCount = 0//有几种碎片
                // Looks up keys "1" to size as strings. For example, {"1":0,"2":3} checks "1" and
                // "2" and gives kindCount 1.
                for (i in 0 until it.fragments?.size!!) {
                    if (it.fragments?.get((i + 1).toString())!! > 0) kindCount += 1
                }

                if (kindCount > 0) {
                    binding.svgaPuzzlePiece.visibility = View.VISIBLE

                    if (timerFragment == null) {//只显示一个倒计时
                        // 86,400,000 ms is one day. The division is on Long, so 200,000,000 ms
                        // gives 2, and floor returns a Double, so the text reads 2.0.
                        if (it.countDown > 24 * 60 * 60 * 1000) {//超过一天显示剩余天数
                            binding.tvFragmentTime.text = "剩余天数:${floor((it.countDown / 1000 / 60 / 60 / 24).toDouble())}天"
                            binding.tvFragmentTime.visibility = View.VISIBLE
                            binding.svgaPuzzlePiece.visibility = View.VISIBLE
                        } else {//未超过一天显示倒计时
                            // A non-positive countDown falls outside this range and hides both
                            // views.
                            if (it.countDown in 1..(24 * 60 * 60 * 1000)) {
                                binding.tvFragmentTime.visibility = View.VISIBLE
                                binding.svgaPuzzlePiece.visibility = View.VISIBLE

                                // Ticks every 1000 ms and formats the remaining time as h:m:s. For
                                // example, 3,725,000 ms is 3725 s, shown as 01:02:05.
                                timerFragment =
                                    CountDownTimerSupport(it.countDown, 1000).apply {
                                        setOnCountDownTimerListener(object :
                                            SimpleOnCountDownTimerListener() {
                                            override fun onTick(millisUntilFinished: Long) {
                                                binding.tvFragmentTime.text = String.format(
                                                    "%02d:%02d:%02d",
                                                    millisUntilFinished / 1000 / 3600,
                                                    millisUntilFinished / 1000 % 3600 / 60,
                                                    millisUntilFinished / 1000 % 3600 % 60
                                                )
                                            }

                                            // Clearing the field lets a later piece response start
                                            // a fresh countdown. The piece views hide when the
                                            // countdown ends.
                                            override fun onFinish() {
                                                timerFragment?.stop()
                                                timerFragment = null

                                                binding.tvFragmentTime.visibility = View.GONE
                                                binding.svgaPuzzlePiece.visibility = View.GONE
                                            }

                                        })
                                    }
                                timerFragment?.start()
                            } else {
                                binding.tvFragmentTime.visibility = View.GONE
                                binding.svgaPuzzlePiece.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    binding.tvFragmentTime.visibility = View.GONE
                    binding.svgaPuzzlePiece.visibility = View.GONE
                }
            }
        }
    }

    /**
     * All four requests fire on every resume, including returns from the draw, puzzle and exchange
     * screens. checkOnline is not reset, so after the first load these reloads use the REFRESH or
     * TIME_UP rules.
     */
    override fun onResume() {
        super.onResume()

        viewModel.getRankingList(mId)

        viewModel.getRushCard(mId)

        viewModel.getDrawCount(pid)

        viewModel.getExchangeFragment(pid)
    }

    /**
     * Stops the three timers held in fields.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerRanking?.stop()
        timerOnline?.stop()
        timerFragment?.stop()
    }

    /**
     * Everything below runs only while no round timer exists, and that includes the update of
     * type.
     */
    private fun initTimerRanking(rankingBean: RankingBean) {
        if (timerRanking == null) {
            type = rankingBean.type

            if (rankingBean.countDown > 0) {
                // A positive countDown is in milliseconds and ticks once per second. The tick text
                // uses the same h:m:s formatting as the piece countdown.
                timerRanking = CountDownTimerSupport(rankingBean.countDown, 1000).apply {
                    start()
                }
                timerRanking?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvRankingTime.text = String.format(
                            "%02d:%02d:%02d",
                            millisUntilFinished / 1000 / 3600,
                            millisUntilFinished / 1000 % 3600 / 60,
                            millisUntilFinished / 1000 % 3600 % 60
                        )
                    }

                    override fun onFinish() {
                        // Clearing the field before reloading lets the next response build a timer
                        // for the new countdown.
                        timerRanking = null

                        viewModel.getRankingList(mId)

                        timerRanking?.stop()
                    }

                    override fun onCancel() {}
                })
            } else {
                // With no time left and the round waiting for compensation, a one-off 5-second
                // timer reloads the list. Each such response schedules another reload, so the
                // screen polls every 5 seconds until the status changes.
                if (rankingBean.status == RankingStatus.WAITING_COMPENSATE) {
                    val timerTemp = CountDownTimerSupport(5000, 1000)
                    timerTemp.start()
                    timerTemp.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            viewModel.getRankingList(mId)

                            timerTemp.stop()
                        }

                        override fun onCancel() {}
                    })
                }
            }
        }
    }

    private fun initTimerOnline(rankingBean: RankingBean) {
        // Ended and waiting rounds mark every entry offline, whatever the mode.
        if (rankingBean.status == RankingStatus.FINISH || rankingBean.status == RankingStatus.WAITING_COMPENSATE) {
            rankingBean.list!!.forEach { item ->
                item.isOnline = false
            }

            return
        }

        when (checkOnline) {
            // Entries named "我" are always online, and each other entry gets a random flag. The
            // mode then moves to REFRESH and the five-minute timer starts.
            RankingStatus.FIRST -> {
                rankingBean.list!!.forEach { item ->
                    item.isOnline = item.name?.equals("我")!! || Random().nextBoolean()
                }

                checkOnline = RankingStatus.REFRESH

                timerOnline = CountDownTimerSupport(300000L, 1000)
                timerOnline?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        checkOnline = RankingStatus.TIME_UP

                        // Re-applies the TIME_UP rules to the stored response.
                        initTimerOnline(oldRankingBean!!)

                        timerOnline?.stop()
                    }

                    override fun onCancel() {}
                })
                timerOnline?.start()
            }

            // Entries are matched by name. A higher count than before marks an entry online, and
            // otherwise it keeps its previous flag. An unmatched entry keeps the flag the response
            // carried.
            RankingStatus.REFRESH -> {
                rankingBean.list!!.forEach { item ->
                    oldRankingBean?.list!!.forEach { oldItem ->
                        if (item.name.equals(oldItem.name)) {
                            if (item.count > oldItem.count) {
                                item.isOnline = true
                            } else {
                                item.isOnline = oldItem.isOnline
                            }
                        }
                    }
                }
            }

            // Entries must match on both name and id here. For example, an old count of 5 and a
            // new count of 7 give online, while 5 and 5 give offline. Entries with no match are
            // online only if named "我".
            RankingStatus.TIME_UP -> {
                rankingBean.list!!.forEach { item ->
                    item.isOnline = item.name?.equals("我")!!

                    oldRankingBean?.list!!.forEach { oldItem ->
                        if (item.name == oldItem.name && item.id == oldItem.id) {
                            item.isOnline = item.count > oldItem.count
                        }
                    }
                }
            }
        }
    }

    private fun finishRanking(status: Int) {
        // Views are touched only for these three statuses. Any other value leaves them as they
        // are.
        when (status) {
            RankingStatus.RANKING -> {
                binding.clAddRanking.visibility = View.VISIBLE
                binding.tvMyRankRush.visibility = View.VISIBLE
                binding.tvUpdate.visibility = View.VISIBLE
                binding.clPrize.visibility = View.VISIBLE
            }

            RankingStatus.WAITING_COMPENSATE -> {
                binding.clAddRanking.visibility = View.GONE
                binding.tvMyRankRush.visibility = View.GONE
                binding.tvUpdate.visibility = View.GONE
                binding.clPrize.visibility = View.GONE
            }

            RankingStatus.FINISH -> {
                binding.clAddRanking.visibility = View.GONE
                binding.tvMyRankRush.visibility = View.GONE
                binding.tvUpdate.visibility = View.GONE
                binding.clPrize.visibility = View.GONE
            }
        }

        // The reward request also runs on each response that arrives while the round is waiting,
        // including the polling reloads.
        if (status == RankingStatus.WAITING_COMPENSATE) viewModel.receiveReward(mId)
    }

    /**
     * -1,不显示  0:未达到    1:可领取    2:已领取
     */
    private fun initPrizeStatus() {
        // Each state sets all three prize views. The animations decode asynchronously from assets,
        // and a decode error is ignored, so the view stays visible without an animation.
        when (prizeStatus) {
            RankingStatus.PRIZE_CANT_GET -> {
                binding.svgaPrize.visibility = View.GONE
                binding.tvPrizeNum.visibility = View.GONE
                binding.ivPrizeGot.visibility = View.GONE
            }

            RankingStatus.PRIZE_DEFAULT -> {
                binding.svgaPrize.visibility = View.VISIBLE
                binding.tvPrizeNum.visibility = View.VISIBLE
                binding.ivPrizeGot.visibility = View.GONE

                // For example, a count of 12 shows 12/20. jumpInfo must be non-null here.
                binding.tvPrizeNum.text = "${oldRankingBean?.jumpInfo?.count!!}/20"

                SVGAParser(this).decodeFromAssets("flow_treasure.svga",
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding.svgaPrize.setVideoItem(videoItem)
                            binding.svgaPrize.visibility = View.VISIBLE
                            // A loop count of 0 repeats the animation indefinitely.
                            binding.svgaPrize.loops = 0
                            binding.svgaPrize.startAnimation()
                        }

                        override fun onError() {}
                    })
            }

            RankingStatus.PRIZE_CAN_GET -> {
                binding.svgaPrize.visibility = View.VISIBLE
                binding.tvPrizeNum.visibility = View.GONE
                binding.ivPrizeGot.visibility = View.GONE

                SVGAParser(this).decodeFromAssets("open_treasure.svga",
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding.svgaPrize.setVideoItem(videoItem)
                            binding.svgaPrize.visibility = View.VISIBLE
                            binding.svgaPrize.loops = 0
                            binding.svgaPrize.startAnimation()
                        }

                        override fun onError() {}
                    })
            }

            RankingStatus.PRIZE_GOT -> {
                binding.svgaPrize.visibility = View.GONE
                binding.tvPrizeNum.visibility = View.GONE
                binding.ivPrizeGot.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 弹出20层领取
     */
    fun check20Prize(rankingBean: RankingBean) {
        // The null check suppresses the pop on the first load, when no previous response exists.
        if (oldRankingBean == null) return

        // Only an exact count of 20 pops the dialog. A count that jumps past 20 in one response
        // does not.
        if (rankingBean.jumpInfo?.count == 20) {//弹大弹窗领取
            DialogHelper.show(this,
                Ranking20Dialog(sessionNum, pid).setListener(object : Ranking20Dialog.Listener {
                    override fun onConfirm(product: ProductBean) {
                        EditExchangeInfoActivity.start(this@RankingActivity, product)
                    }

                    override fun onCancel() {}
                })
            )

            // initPrizeStatus is not called here, so the prize views keep their old look until the
            // next can20Prize result.
            prizeStatus = RankingStatus.PRIZE_CAN_GET
        }
    }

    companion object {
        private const val RANKING_KEY_ID = "RANKING_KEY_ID"
        private const val RANKING_KEY_PID = "RANKING_KEY_PID"

        /**
         * Writes the two extras that initIntentData reads back, so a caller must pass both the
         * round id and pid.
         */
        @JvmStatic
        fun start(context: Context, id: Int, pid: Int) {
            context.startActivity(
                Intent(context, RankingActivity::class.java).putExtra(RANKING_KEY_ID, id)
                    .putExtra(RANKING_KEY_PID, pid)
            )
        }
    }
}
