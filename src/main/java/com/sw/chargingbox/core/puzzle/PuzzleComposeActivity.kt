/*
 * Shows the piece counts for one product's puzzle. start() packs a session id and a product id
 * into the intent, and initIntentData reads them back and closes the screen when pid is negative.
 * initData asks PuzzleViewModel for either the timed-out or the normal piece count depending on
 * batchId. Whichever result arrives then requests the latest queue entry and feeds setPuzzleUI,
 * which draws the image, the validity line and nine piece slots. A countdown timer may be created
 * there and is stopped in onDestroy.
 */
package com.sw.chargingbox.core.puzzle

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.puzzle.bean.FragmentCountBean
import com.sw.chargingbox.databinding.ActivityPuzzleComposeBinding
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.ImageUtils

import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

/**
 * 类说明：拼块单个页面
 */
@SuppressLint("SetTextI18n")
class PuzzleComposeActivity : BaseMvvmActivity<ActivityPuzzleComposeBinding, PuzzleViewModel>() {

    companion object {
        /**
         * The keys are private, so only start() writes these extras and only initIntentData reads
         * them.
         */
        private const val PUZZLE_KEY_BATCH_ID = "PUZZLE_KEY_BATCH_ID"
        private const val PUZZLE_KEY_PID = "RANKING_KEY_PID"

        /**
         * A batchId greater than 0 selects the timed-out request in initData; a negative pid makes
         * the screen close as soon as it reads the intent.
         */
        @JvmStatic
        fun start(
            context: Context,
            batchId: Int,
            pid: Int
        ) {
            context.startActivity(
                Intent(context, PuzzleComposeActivity::class.java)
                    .putExtra(PUZZLE_KEY_BATCH_ID, batchId)
                    .putExtra(PUZZLE_KEY_PID, pid)
            )
        }
    }

    /**
     * Set only when countDown is at most 24 hours.
     */
    private var timer: CountDownTimerSupport? = null
    /**
     * Both ids stay -1 when the extra is absent; for batchId, -1 later selects the "仅限垒楼中的场次有效"
     * hint, while 0 is neither a timed-out session (not > 0) nor missing (not < 0), so for 0 the
     * validity line is only hidden.
     */
    private var batchId = -1
    private var pid = -1


    override fun getLayout() = R.layout.activity_puzzle_compose

    override fun initIntentData() {
        // 关联ID
        batchId = intent.getIntExtra(PUZZLE_KEY_BATCH_ID, -1)
        pid = intent.getIntExtra(PUZZLE_KEY_PID, -1)
        // Only a negative pid is rejected; pid 0 passes and is used for the requests.
        if (pid < 0) {
            ToastUtil.show("商品获取失败，请稍后重试")
            finish()
        }
    }

    override fun initView() {

    }

    override fun initData() {
        // For example batchId 5 calls getOutTimePieceCount, while -1 or 0 calls getPieceCount;
        // both requests are keyed only by pid.
        if (batchId > 0) {
            // 大于0为超时场次
            viewModel.getOutTimePieceCount(pid)
        } else {
            // 为正常场次
            viewModel.getPieceCount(pid)
        }
    }

    override fun initListener() {
        // 点击返回
        binding.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // A null result is ignored; a non-null one triggers the queue-info request and then
        // renders the pieces, so the queue line is only requested after a count has arrived.
        viewModel.outTimePieceResult.observe(this) {
            it?.also { bean ->
                // 成功则获取最新排队信息
                viewModel.getLastQueueInfo(pid)
                setPuzzleUI(bean)
            }
        }

        // Same handling as the timed-out result, here for the normal session.
        viewModel.pieceCountResult.observe(this) {
            it?.also { bean ->
                // 成功则获取最新排队信息
                viewModel.getLastQueueInfo(pid)
                setPuzzleUI(bean)
            }
        }

        // The queue line is shown only for a non-null bean with a non-empty num, e.g. num "A12"
        // gives "A12    进行中"; otherwise it is hidden with GONE.
        viewModel.lastQueueInfoResult.observe(this) { bean ->
            if (bean != null) {
                binding.tvLastQueueInfo.visibility = View.VISIBLE
                if (TextUtils.isEmpty(bean.num)) {
                    binding.tvLastQueueInfo.visibility = View.GONE
                } else {
                    binding.tvLastQueueInfo.text = "${bean.num}    进行中"
                }
            } else {
                binding.tvLastQueueInfo.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // timer is non-null only if setPuzzleUI started a countdown; stopping it here ends the
        // per-second updates of tvLeaveTime.
        timer?.stop()
    }

    /**
     * 设置拼块界面内容
     */
    private fun setPuzzleUI(bean: FragmentCountBean) {
        // 加载图片
        ImageUtils.loadImage(binding.ivGoodImage, bean.img)

        // 设置有效期
        if (bean.countDown > 24 * 60 * 60 * 1000L) {
            // 超过24小时显示有效天数
            binding.tvLeaveTime.text =
                "有效天数:${Math.floor((bean.countDown / 1000 / 60 / 60 / 24).toDouble()).toInt()}天"
            // countDown is in milliseconds and is cut to whole days by integer division before the
            // floor, so 90,000,000 ms (25 hours) shows 1天.
            binding.tvLeaveTime.visibility = View.VISIBLE
        } else if (bean.countDown in 1..(24 * 60 * 60 * 1000L)) {
            // 大于0，不超过24小时显示剩余时间
            timer = CountDownTimerSupport(bean.countDown, 1000L)
            // This branch covers 1 ms up to exactly 24 hours; the timer counts down from
            // bean.countDown in 1000 ms steps, and each tick rewrites tvLeaveTime.
            timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    // 毫秒换算为秒
                    val seconds = millisUntilFinished / 1000
                    // Splits the remaining seconds into hours, minutes and seconds: 3,725,000 ms
                    // gives 3725 s and shows 01:02:05.
                    binding.tvLeaveTime.text = String.format(
                        "剩余时间：%02d:%02d:%02d",
                        (seconds / 3600),
                        (seconds % 3600) / 60,
                        (seconds % 3600) % 60
                    )
                }

                override fun onFinish() {

                }

                override fun onCancel() {

                }

            })
            timer?.start()
            binding.tvLeaveTime.visibility = View.VISIBLE
        } else {
            // 无倒计时
            if (batchId < 0) {
                // 未传场次则显示提示
                binding.tvLeaveTime.visibility = View.VISIBLE
                // Reached when countDown is 0 or negative; the hint appears only when batchId is
                // negative, as with the -1 default, while a batchId of 0 or more hides the line
                // with INVISIBLE so it keeps its space.
                binding.tvLeaveTime.text = "仅限垒楼中的场次有效"
            } else {
                // 有场次时不显示
                binding.tvLeaveTime.visibility = View.INVISIBLE
            }
        }

        // 设置碎片数量
        bean.fragments!!.also {
            // fragments maps the string keys "1", "2" and so on to counts; the loop reads keys 1
            // up to the map size, so each of those keys must be present with a non-null count, and
            // keys past 9 match no branch below.
            it.size.also { t ->
                for (i: Int in 1..t) {
                    val count = it[i.toString()]!!
                    when (i) {
                        // A slot with a positive count gets a transparent overlay and shows e.g.
                        // "3张"; a count of zero or below darkens the slot with black_CC000000 and
                        // shows "0张".
                        1 -> {
                            if (count > 0) {
                                binding.clView1.setBackgroundResource(R.color.transparent)
                                binding.tvPieceCount1.text = String.format("%d张", count)
                            } else {
                                binding.clView1.setBackgroundResource(R.color.black_CC000000)
                                binding.tvPieceCount1.text = "0张"
                            }
                        }
                        // Slots 2 to 9 repeat the same rule on their own clView and tvPieceCount
                        // views.
                        2 -> {
                            if (count > 0) {
                                binding.clView2.setBackgroundResource(R.color.transparent)
                                binding.tvPieceCount2.text = String.format("%d张", count)
                            } else {
                                binding.clView2.setBackgroundResource(R.color.black_CC000000)
                                binding.tvPieceCount2.text = "0张"
                            }
                        }
                        3 -> {
                            if (count > 0) {
                                binding.clView3.setBackgroundResource(R.color.transparent)
                                binding.tvPieceCount3.text = String.format("%d张", count)
                            } else {
                                binding.clView3.setBackgroundResource(R.color.black_CC000000)
                                binding.tvPieceCount3.text = "0张"
                            }
                        }
                        4 -> {
                            if (count > 0) {
                                binding.clView4.setBackgroundResource(R.color.transparent)
                                binding.tvPieceCount4.text = String.format("%d张", count)
                            } else {
                                binding.clView4.setBackgroundResource(R.color.black_CC000000)
                                binding.tvPieceCount4.text = "0张"
                            }
                        }
                        5 -> {
                            if (count > 0) {
                                binding.clView5.setBackgroundResource(R.color.transparent)
                                binding.tvPieceCount5.text = String.format("%d张", count)
                            } else {
                                binding.clView5.setBackgroundResource(R.color.black_CC000000)
                                binding.tvPieceCount5.text = "0张"
                            }
                        }
                        6 -> {
                            if (count > 0) {
                                binding.clView6.setBackgroundResource(R.color.transparent)
                                binding.tvPieceCount6.text = String.format("%d张", count)
                            } else {
                                binding.clView6.setBackgroundResource(R.color.black_CC000000)
                                binding.tvPieceCount6.text = "0张"
                            }
                        }
                        7 -> {
                            if (count > 0) {
                                binding.clView7.setBackgroundResource(R.color.transparent)
                                binding.tvPieceCount7.text = String.format("%d张", count)
                            } else {
                                binding.clView7.setBackgroundResource(R.color.black_CC000000)
                                binding.tvPieceCount7.text = "0张"
                            }
                        }
                        8 -> {
                            if (count > 0) {
                                binding.clView8.setBackgroundResource(R.color.transparent)
                                binding.tvPieceCount8.text = String.format("%d张", count)
                            } else {
                                binding.clView8.setBackgroundResource(R.color.black_CC000000)
                                binding.tvPieceCount8.text = "0张"
                            }
                        }
                        // Slot 9 is the last slot laid out; a map with fewer than 9 entries leaves
                        // the remaining slots untouched by this call.
                        9 -> {
                            if (count > 0) {
                                binding.clView9.setBackgroundResource(R.color.transparent)
                                binding.tvPieceCount9.text = String.format("%d张", count)
                            } else {
                                binding.clView9.setBackgroundResource(R.color.black_CC000000)
                                binding.tvPieceCount9.text = "0张"
                            }
                        }
                    }
                }
            }
        }
    }
}
