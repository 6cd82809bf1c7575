/*
 * Drives the draw screen for one product. It reads the product pid and type from the launching
 * intent, asks the view model for the remaining draw count and the user's fragments, and reacts to
 * the LiveData results in its observers. A tap plays a start animation, and the end of that
 * animation sends the draw request. The draw result picks an SVGA asset and plays it, then
 * refreshes count and fragments and shows a result dialog or toast. drawCount, lastQueueId and
 * timerFragment are shared between click listeners and observers, so taps act on the latest
 * observed values.
 */
package com.sw.chargingbox.core.piece.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.piece.PieceStatus
import com.sw.chargingbox.core.piece.bean.DrawResultBean
import com.sw.chargingbox.core.piece.dialog.SvgaDrawResultDialog
import com.sw.chargingbox.core.puzzle.PuzzleComposeActivity
import com.sw.chargingbox.core.ranking.activity.RankingActivity
import com.sw.chargingbox.databinding.ActivityDrawPieceBinding
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.DialogHelper
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.SimpleOnCountDownTimerListener
import kotlin.math.floor

class DrawPieceActivity : BaseMvvmActivity<ActivityDrawPieceBinding, DrawPieceViewModel>() {

    /**
     * Product id sent with every request; it stays -1 until read from the intent, and any value up
     * to 0 only triggers an error toast.
     */
    private var pid = -1
    private var id = -1
    /**
     * Product type from the intent; only 1 and 3 reveal the pay-coin option in initAgainView.
     */
    private var type = -1
    /**
     * Remaining draws from the latest drawCountResult; it gates the start animation, so a tap
     * before the first result sees 0 and only toasts.
     */
    private var drawCount = 0
    /**
     * Runs the under-a-day fragment countdown; it is non-null while a timer is live, which stops
     * later fragment results from creating a second one.
     */
    var timerFragment: CountDownTimerSupport? = null
    /**
     * Queue id from the last-queue lookup; 0 means none has been received, and the queue text then
     * ignores taps.
     */
    private var lastQueueId = 0

    override fun getLayout(): Int = R.layout.activity_draw_piece

    /**
     * Each check only shows a toast and returns; nothing here finishes the activity, and a bad pid
     * returns before type is checked.
     */
    override fun initIntentData() {
        pid = intent.getIntExtra(DRAW_KEY_PID, -1)
        id = intent.getIntExtra(DRAW_KEY_ID, -1)
        type = intent.getIntExtra(DRAW_KEY_TYPE, -1)
        if (pid <= 0) {
            ToastUtil.show("商品信息有误")
            return
        }
        if (type == -1) {
            ToastUtil.show("商品类型有误")
            return
        }
    }

    /**
     * The two requests are independent, and their results arrive through the observers set up in
     * initResponseListener.
     */
    override fun initData() {
        viewModel.getDrawCount(pid)
        viewModel.getExchangeFragment(pid)
    }

    override fun initView() {

    }

    override fun initListener() {
        binding.flGoDraw.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The draw request is not sent here; it waits until the start animation finishes,
                // so a tap only swaps the gray button for the playing SVGA.
                if (drawCount > 0) {
                    binding.ivDrawBtnGray.visibility = View.GONE
                    binding.svgaGoDraw.visibility = View.VISIBLE
                    binding.svgaGoDraw.startAnimation()
                } else {
                    ToastUtil.show("没有抽奖次数了，快去垒楼吧！！")
                }
            }
        })
        // When the start animation ends, the real draw request goes out, and its result comes back
        // through drawPieceResult.
        binding.svgaGoDraw.callback = object : SVGACallback {
            override fun onFinished() {
                viewModel.drawPiece(pid)
            }

            override fun onPause() {

            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        }
        binding.tvLastQueueInfo.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Opens the ranking only once a queue id has been received.
                if (lastQueueId > 0) {
                    RankingActivity.start(this@DrawPieceActivity, lastQueueId, pid)
                }
            }
        })
        binding.svgaPuzzlePiece.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PuzzleComposeActivity.start(this@DrawPieceActivity, -1, pid)
            }
        })
    }

    override fun initResponseListener() {
        viewModel.drawCountResult.observe(this) {
            it?.let {
                drawCount = it.count
                // With no draws left, the retry options depend on whether a last queue exists, so
                // the queue info is fetched first. initAgainView(NO_DRAW_COUNT) or
                // (HAVE_OTHER_SESSION) is chosen when it arrives.
                if (drawCount == 0) {
                    viewModel.getLastQueueInfo(pid)
                } else {
                    initAgainView(PieceStatus.HAVE_DRAW_COUNT)
                }
                binding.tvDrawCount.text = "剩余抽奖次数:$drawCount"
            }
        }
        // A null result means there is no last queue, which falls back to the retry options;
        // otherwise the queue number is shown and its id kept for the ranking link.
        viewModel.lastQueueInfoResult.observe(this) {
            it?.let {
                initAgainView(PieceStatus.HAVE_OTHER_SESSION)
                binding.tvLastQueueInfo.text = it.num.toString()
                lastQueueId = it.id
            } ?: let {
                initAgainView(PieceStatus.NO_DRAW_COUNT)
            }
        }
        viewModel.drawPieceResult.observe(this) {
            it?.let {
                initDrawSvga(it)
            }
        }
        viewModel.nowPieceResult.observe(this) {
            it?.let {
                // Counts how many fragment kinds the user holds at least one of; the puzzle entry
                // shows only when that count is positive.
                var kindCount = 0
                // fragment kinds are keyed "1".."n"
                for (i in 0 until it.fragments!!.size) {
                    if (it.fragments!![(i + 1).toString()]!! > 0) {
                        kindCount++
                    }
                }
                if (kindCount > 0) {
                    binding.svgaPuzzlePiece.visibility = View.VISIBLE
                    // The timer is created only while none runs. Later results do not restart it,
                    // but the days branch sets no timer and is redrawn on every result.
                    if (timerFragment == null) {
                        // countDown is in milliseconds. More than one day shows whole days, up to
                        // one day runs a per-second timer, and zero or negative hides the entry.
                        // For example, 172800000 ms becomes 48 hours by integer division, and 48 /
                        // 24.0 gives 2.0 days.
                        when (it.countDown) {
                            in 86400001L..Long.MAX_VALUE -> {
                                binding.tvFragmentTime.text =
                                    "剩余天数:${floor(it.countDown / 1000 / 60 / 60 / 24.toDouble())}天"
                                binding.tvFragmentTime.visibility = View.VISIBLE
                                binding.svgaPuzzlePiece.visibility = View.VISIBLE
                            }

                            in 1L..86400000L -> {
                                binding.tvFragmentTime.visibility = View.VISIBLE
                                binding.svgaPuzzlePiece.visibility = View.VISIBLE
                                timerFragment = CountDownTimerSupport(it.countDown, 1000)
                                timerFragment?.setOnCountDownTimerListener(object :
                                    SimpleOnCountDownTimerListener() {
                                    override fun onTick(millisUntilFinished: Long) {
                                        // Splits seconds into hours, minutes and seconds. For
                                        // 3723000 ms, time is 3723 s, so h = 1, m = 123 / 60 = 2
                                        // and s = 123 % 60 = 3, and the text reads 01:02:03.
                                        val time = millisUntilFinished / 1000
                                        val h = time / 3600
                                        val m = time % 3600 / 60
                                        val s = time % 3600 % 60
                                        binding.tvFragmentTime.text =
                                            "%02d:%02d:%02d".format(h, m, s)
                                    }

                                    override fun onFinish() {
                                        // Clearing the reference lets a later fragment result
                                        // create a new timer.
                                        timerFragment?.stop()
                                        timerFragment = null
                                        binding.tvFragmentTime.visibility = View.GONE
                                        binding.svgaPuzzlePiece.visibility = View.GONE
                                    }
                                })
                                timerFragment?.start()
                            }

                            else -> {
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

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its ticks no longer update views of the destroyed activity.
        timerFragment?.stop()
    }

    /**
     * NO_DRAW_COUNT: no draws and no queue, so show the retry options (pay coin only for type 1 or
     * 3). HAVE_DRAW_COUNT: draws left, so hide everything. HAVE_OTHER_SESSION: no draws, so show
     * the last queue.
     */
    private fun initAgainView(status: Int) {
        when (status) {
            PieceStatus.NO_DRAW_COUNT -> {
                if (type == 1 || type == 3) {
                    binding.tvNext.visibility = View.VISIBLE
                    binding.rlPayCoin.visibility = View.VISIBLE
                    binding.rlWatchVideo.visibility = View.VISIBLE
                } else {
                    binding.tvNext.visibility = View.VISIBLE
                    binding.rlPayCoin.visibility = View.GONE
                    binding.rlWatchVideo.visibility = View.VISIBLE
                }
                binding.tvLastQueueInfo.visibility = View.GONE
            }

            PieceStatus.HAVE_DRAW_COUNT -> {
                binding.tvNext.visibility = View.GONE
                binding.rlPayCoin.visibility = View.GONE
                binding.rlWatchVideo.visibility = View.GONE
                binding.tvLastQueueInfo.visibility = View.GONE
            }

            PieceStatus.HAVE_OTHER_SESSION -> {
                binding.tvNext.visibility = View.GONE
                binding.rlPayCoin.visibility = View.GONE
                binding.rlWatchVideo.visibility = View.GONE
                binding.tvLastQueueInfo.visibility = View.VISIBLE
            }
        }
    }

    private fun initDrawSvga(bean: DrawResultBean) {
        // The animation is chosen from the result. Exchange comes first, then the magic box when
        // more than one fragment or a spring card came back, otherwise the single-fragment one.
        // The asset name chosen here is also the key that initResult switches on.
        if (bean.isFragmentTimeOut) {
            ToastUtil.show("过期弹窗")
        } else {
            if (bean.isExchange) { // 兑换商品
                initDrawKind("draw_exchange.svga", bean)
            } else {
                if (bean.fragments.size > 1) {
                    initDrawKind("draw_magic_box.svga", bean)
                } else {
                    if (bean.isHasSpringCard) {
                        initDrawKind("draw_magic_box.svga", bean)
                    } else {
                        initDrawKind("draw_fragment.svga", bean)
                    }
                }
            }
        }
    }

    private fun initDrawKind(svgaName: String, bean: DrawResultBean) {
        // Decodes the named asset from the app's assets; the view only gets the decoded item and
        // starts playing inside onComplete.
        val svgaParser = SVGAParser(this)
        svgaParser.decodeFromAssets(svgaName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaDrawAction.videoItem = videoItem
                binding.ivSvgaDefault.visibility = View.INVISIBLE
                // Plays from frame 0, so onFinished below fires when the draw animation ends.
                binding.svgaDrawAction.stepToFrame(0, true)
            }

            override fun onError() {

            }
        })
        // The callback is set again on each draw, so onFinished closes over this draw's asset name
        // and bean. Refreshing count and fragments here updates the counter and the puzzle entry
        // after every draw.
        binding.svgaDrawAction.callback = object : SVGACallback {
            override fun onFinished() {
                viewModel.getExchangeFragment(pid)
                viewModel.getDrawCount(pid)
                initResult(svgaName, bean)
            }

            override fun onPause() {

            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        }
    }

    private fun initResult(svgaName: String, bean: DrawResultBean) {
        // Matches the exact asset names passed from initDrawSvga. The magic box and exchange
        // animations open a follow-up dialog, while the single fragment only toasts.
        when (svgaName) {
            "draw_magic_box.svga" -> {
                DialogHelper.show(
                    this,
                    SvgaDrawResultDialog("magic_box.svga").setListener(object :
                        SvgaDrawResultDialog.Listener {
                        override fun onFinish() {
                            ToastUtil.show("碎片弹窗")
                        }
                    })
                )
            }

            "draw_exchange.svga" -> {
                DialogHelper.show(
                    this,
                    SvgaDrawResultDialog("immediate_get.svga").setListener(object :
                        SvgaDrawResultDialog.Listener {
                        override fun onFinish() {
                            ToastUtil.show("订单确认页面")
                        }
                    })
                )
            }

            "draw_fragment.svga" -> {
                ToastUtil.show("碎片弹窗")
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, pid: Int, id: Int, type: Int) {
            context.startActivity(
                Intent(
                    context,
                    DrawPieceActivity::class.java
                ).putExtra(DRAW_KEY_ID, id).putExtra(DRAW_KEY_PID, pid)
                    .putExtra(DRAW_KEY_TYPE, type)
            )
        }

        private const val DRAW_KEY_ID = "DRAW_KEY_ID"
        private const val DRAW_KEY_PID = "DRAW_KEY_PID"
        private const val DRAW_KEY_TYPE = "DRAW_KEY_TYPE"
    }
}
