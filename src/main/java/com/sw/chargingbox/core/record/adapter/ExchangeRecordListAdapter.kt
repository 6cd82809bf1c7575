/*
 * Binds exchange record rows, each showing either a ranking panel with a live countdown or an end
 * panel with a status icon, chosen by the item's status and draw flag. Countdown timers are kept
 * per view holder in timers. convert stops the holder's old timer before binding and registers a
 * new one only for rows in RANKING status. stopTimer and stopTimers let the owner halt one row's
 * countdown or all of them, so ticks stop writing into views that were rebound to other items.
 */
package com.sw.chargingbox.core.record.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chargingbox.R
import com.sw.chargingbox.core.record.bean.ExchangeRecordBean
import com.sw.chargingbox.core.record.cache.RankingStatus
import com.sw.chargingbox.databinding.ItemExchangeListBinding
import com.sw.chargingbox.util.ImageUtils
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.Calendar

class ExchangeRecordListAdapter :
    BaseQuickAdapter<ExchangeRecordBean.Item, BaseDataBindingHolder<ItemExchangeListBinding>>(R.layout.item_exchange_list) {

    /** The countdown each row runs, stopped when the row is rebound or recycled or the list goes away. */
    private val timers = HashMap<RecyclerView.ViewHolder, CountDownTimerSupport>()

    override fun convert(helper: BaseDataBindingHolder<ItemExchangeListBinding>, item: ExchangeRecordBean.Item) {
        val binding = helper.dataBinding ?: return
        // Without this, a reused holder would keep its previous item's countdown running, and both
        // timers would write into tvCountDownRanking.
        stopTimer(helper)
        // 设置标题
        binding.tvGoodsNameRanking.text = item.name
        binding.tvGoodsNameEnd.text = item.name
        binding.tvGoodSessionRanking.text = item.num.toString()
        binding.tvRankingRanking.text = item.ranking.toString()
        // With floors available the count is shown bold at 12sp. Otherwise the same view shows the
        // next refresh time at normal 10sp. Both branches set size and typeface because a reused
        // view keeps whatever was set last.
        if (item.canTakeCount > 0) {
            binding.tvCountStr.text = "可垒楼层:"
            binding.tvCountRanking.text = item.canTakeCount.toString()
            binding.tvCountRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.tvCountRanking.setTypeface(null, Typeface.BOLD)
        } else {
            binding.tvCountStr.text = "下场刷新:"
            binding.tvCountRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.tvCountRanking.setTypeface(null, Typeface.NORMAL)
            val cal = Calendar.getInstance()
            // Builds a 0 to 23 hour from AM_PM and the 12-hour HOUR field; for example, 3 PM gives
            // 3 + 12 = 15.
            val hour = if (cal.get(Calendar.AM_PM) == 0) cal.get(Calendar.HOUR) else cal.get(Calendar.HOUR) + 12
            // Picks the next refresh slot: at 15:59 the hour is 15 and the 16:00 label is shown,
            // while at 16:00 the hour is 16 and the next-day 00:00 label is shown.
            if (hour <= 7) {
                binding.tvCountRanking.text = "今日08:00"
            } else if (hour <= 15) {
                binding.tvCountRanking.text = "今日16:00"
            } else {
                binding.tvCountRanking.text = "次日00:00"
            }
        }

        binding.tvGoodsNameEnd.text = item.name
        binding.tvGoodSessionEnd.text = item.num.toString()
        binding.tvRankingEnd.text = item.ranking.toString()

        // 设置图片
        val ivThumb = helper.getView<ImageView>(R.id.iv_goods_content)
        // Type 2 items show a bundled image instead of loading item.img from a URL.
        if (item.type != 2) {
            ImageUtils.loadImgByUrl(ivThumb, item.img)
        } else {
            ImageUtils.loadImg(ivThumb, R.mipmap.ic_sign_in_money)
        }
        when (item.status) {
            RankingStatus.RANKING -> {
                binding.clGoodsDescRanking.visibility = View.VISIBLE
                binding.clGoodsDescEnd.visibility = View.GONE
                // Counts down item.countDown milliseconds, ticking once per second.
                val mTimer = CountDownTimerSupport(item.countDown, 1000L)
                // The timer is registered before it starts, so stopTimer can reach it even if the
                // row is rebound before the first tick.
                timers[helper] = mTimer
                mTimer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                    override fun onTick(millisUntilFinished: Long) {
                        if (binding.tvCountDownRanking.text != null) {
                            // Splits the remaining seconds into hours, minutes and seconds:
                            // 3725000 ms is 3725 s, shown as 01:02:05. Hours are not wrapped, so
                            // 90000000 ms shows 25:00:00.
                            binding.tvCountDownRanking.text = String.format(
                                "%02d:%02d:%02d",
                                millisUntilFinished / 1000 / 3600,
                                millisUntilFinished / 1000 % 3600 / 60,
                                millisUntilFinished / 1000 % 3600 % 60
                            )
                        } else {
                            mTimer.stop()
                        }
                    }

                    // Nothing happens at zero, so the label keeps the value from the last tick.
                    override fun onFinish() {}
                    override fun onCancel() {}
                })
                if (!mTimer.isStart) {
                    mTimer.start()
                }
                if (item.isCanTake) {
                    binding.tvExchangeListRedPoint.visibility = View.VISIBLE
                } else {
                    binding.tvExchangeListRedPoint.visibility = View.GONE
                }
                binding.ivGoodsStatus.setImageResource(R.mipmap.ic_ranking_status_ing)
                binding.ivGoodsStatusArrow.setImageResource(R.mipmap.ic_right_arrow_blue)
            }
            // Every non-ranking status shows the end panel and hides the red dot; the statuses
            // differ only in the status icon and arrow. A status that matches no branch leaves
            // panels and icons as the row's previous binding set them.
            RankingStatus.WAITING_COMPENSATE -> {
                binding.clGoodsDescRanking.visibility = View.GONE
                binding.clGoodsDescEnd.visibility = View.VISIBLE
                binding.tvExchangeListRedPoint.visibility = View.GONE
                binding.ivGoodsStatusEnd.setImageResource(R.mipmap.ic_ranking_status_result)
                binding.ivGoodsStatusArrowEnd.setImageResource(R.mipmap.ic_right_arrow_green)
            }
            RankingStatus.FINISH -> {
                binding.clGoodsDescRanking.visibility = View.GONE
                binding.clGoodsDescEnd.visibility = View.VISIBLE
                binding.tvExchangeListRedPoint.visibility = View.GONE
                binding.ivGoodsStatusEnd.setImageResource(R.mipmap.ic_ranking_status_end)
                binding.ivGoodsStatusArrowEnd.setImageResource(R.mipmap.ic_right_arrow_black)
            }
            RankingStatus.WAIT_CONFIRM -> {
                binding.clGoodsDescRanking.visibility = View.GONE
                binding.clGoodsDescEnd.visibility = View.VISIBLE
                binding.tvExchangeListRedPoint.visibility = View.GONE
                binding.ivGoodsStatusEnd.setImageResource(R.mipmap.ic_ranking_status_wait_confirm)
                binding.ivGoodsStatusArrowEnd.setImageResource(R.mipmap.ic_right_arrow_orange)
            }
            RankingStatus.CONFIRM -> {
                binding.clGoodsDescRanking.visibility = View.GONE
                binding.clGoodsDescEnd.visibility = View.VISIBLE
                binding.tvExchangeListRedPoint.visibility = View.GONE
                binding.ivGoodsStatusEnd.setImageResource(R.mipmap.ic_ranking_status_sending)
                binding.ivGoodsStatusArrowEnd.setImageResource(R.mipmap.ic_right_arrow_green)
            }
            RankingStatus.SENT -> {
                binding.clGoodsDescRanking.visibility = View.GONE
                binding.clGoodsDescEnd.visibility = View.VISIBLE
                binding.tvExchangeListRedPoint.visibility = View.GONE
                binding.ivGoodsStatusEnd.setImageResource(R.mipmap.ic_ranking_status_sended)
                binding.ivGoodsStatusArrowEnd.setImageResource(R.mipmap.ic_right_arrow_sky_blue)
            }
        }
        // This runs after the status branches, so a draw count overrides any status's panel, icon
        // and red dot. For a RANKING item, the countdown started above keeps ticking behind the
        // hidden ranking panel.
        if (item.isHasDrawCount) {
            binding.clGoodsDescRanking.visibility = View.GONE
            binding.clGoodsDescEnd.visibility = View.VISIBLE
            binding.tvExchangeListRedPoint.visibility = View.VISIBLE
            binding.ivGoodsStatusEnd.setImageResource(R.mipmap.ic_ranking_status_draw)
            binding.ivGoodsStatusArrowEnd.setImageResource(R.mipmap.ic_right_arrow_orange)
        }
    }

    /**
     * The holder's timer is removed from the map before it is stopped, so a holder with no
     * registered timer does nothing.
     */
    fun stopTimer(holder: RecyclerView.ViewHolder) = timers.remove(holder)?.stop()

    fun stopTimers() {
        // Stops every timer and then clears the map, so later stopTimer calls find nothing to
        // stop.
        timers.values.forEach { it.stop() }
        timers.clear()
    }
}
