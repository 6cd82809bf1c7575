/*
 * Picks the effect to show for the user's own rank after the ranking reloads, then brings that
 * rank into view. When an earlier ranking is given, it compares the new and old jumpInfo count and
 * position. A rise within ranks 4 to 10 opens the rank-up dialog. A rise into the top three spins
 * that podium block and plays its SVGA view. Otherwise the floor dialog appears, unless a
 * pull-to-refresh is running. The dialogs' onFinish callbacks lead into timerScroll, which waits
 * one second, finds the user's list row and calls scrollByDistance; that method stores the scroll
 * view's screen top in state shared by all calls.
 */
package com.sw.chargingbox.core.ranking.helper

import com.sw.chargingbox.R
import com.sw.chargingbox.core.ranking.activity.RankingActivity
import com.sw.chargingbox.core.ranking.adapter.RankingListAdapter
import com.sw.chargingbox.core.ranking.bean.RankingBean
import com.sw.chargingbox.core.ranking.dialog.SvgaFloorUpDialog
import com.sw.chargingbox.core.ranking.dialog.SvgaRankingUpDialog
import com.sw.chargingbox.databinding.ActivityRankingBinding
import com.sw.chargingbox.util.DialogHelper
import com.sw.chargingbox.util.DpAndPx
import java.util.TimerTask

object RankingSvgaHelper {

    /**
     * Svga动画
     */
    @JvmStatic
    fun initSvga(
        activity: RankingActivity,
        binding: ActivityRankingBinding,
        oldRankingBean: RankingBean?,
        bean: RankingBean,
        adapter: RankingListAdapter
    ) {
        // 是否跳转，是否有 上升、跳楼 的动画
        if (oldRankingBean != null) { // 是否跳转
            // Every !! here throws NullPointerException if jumpInfo, its position or its count is
            // null, in either bean.
            if (bean.jumpInfo?.position!! in 4..10) { // 跳转的排名是否是4-10，是的话弹上升层数框
                // The effects run only when the count went up by exactly one. For example, old 5
                // and new 6 continue, but old 5 and new 7 show nothing and do not scroll.
                if (bean.jumpInfo?.count!! - oldRankingBean.jumpInfo?.count!! == 1) { // 金币是否增加
                    // A smaller position is a better rank, so old 8 and new 6 give -2 and open the
                    // rank-up dialog. A difference of 0 or more goes to the floor dialog.
                    if (bean.jumpInfo?.position!! - oldRankingBean.jumpInfo?.position!! < 0) { // 排名是否上升
                        // The second entry is bean.list[position]. With zero-based indexing, that
                        // is the entry one rank below the user's new position, so new rank 6 reads
                        // index 6, which is rank 7. A list too short for that index throws.
                        DialogHelper.show(
                            activity,
                            SvgaRankingUpDialog(
                                bean.jumpInfo?.img!!,
                                bean.list?.get(bean.jumpInfo?.position!!)?.img!!,
                                bean.jumpInfo?.position.toString(),
                                bean.list?.get(bean.jumpInfo?.position!!)?.position.toString(),
                                bean.jumpInfo?.name!!,
                                bean.list?.get(bean.jumpInfo?.position!!)?.name!!,
                                bean.jumpInfo?.count.toString(),
                                bean.list?.get(bean.jumpInfo?.position!!)?.count.toString()
                            ).setListener(object : SvgaRankingUpDialog.Listener {
                                override fun onFinish() {
                                    // Rank 4 maps to adapter row 0, matching the rows built by
                                    // RankingHelper.initOtherList.
                                    timerScroll(binding, adapter, bean.jumpInfo?.position!! - 4)
                                }
                            })
                        )
                    } else { // 排名没上升，所以是跳楼了
                        // No floor dialog is shown while the refresh indicator is visible.
                        if (!binding.refresh.isRefreshing) {
                            DialogHelper.show(
                                activity,
                                SvgaFloorUpDialog().setListener(object :
                                    SvgaFloorUpDialog.Listener {
                                    override fun onFinish() {
                                        timerScroll(
                                            binding,
                                            adapter,
                                            bean.jumpInfo?.position!! - 4
                                        )
                                    }
                                })
                            )
                        }
                    }
                }
            } else if (bean.jumpInfo?.position!! in 1..3) { // 排名是否是1-3
                // The screen returns to the top first, so the top-three blocks are on screen
                // before any animation starts.
                binding.scrollViewMain.scrollTo(0, 0)
                if (bean.jumpInfo?.count!! - oldRankingBean.jumpInfo?.count!! == 1) { // 金币是否增加
                    if (bean.jumpInfo?.position!! - oldRankingBean.jumpInfo?.position!! < 0) {
                        // Each case spins the matching rank's container once, since repeatCount is
                        // 0, and starts that rank's SVGA view alongside it.
                        when (bean.jumpInfo?.position!!) {
                            1 -> {
                                val animation = RankingAnimation()
                                animation.repeatCount = 0
                                binding.clRankingFirst.startAnimation(animation)
                                binding.svgaFirst.startAnimation()
                            }

                            2 -> {
                                val animation = RankingAnimation()
                                animation.repeatCount = 0
                                binding.clRankingSecond.startAnimation(animation)
                                binding.svgaSecond.startAnimation()
                            }

                            3 -> {
                                val animation = RankingAnimation()
                                animation.repeatCount = 0
                                binding.clRankingThird.startAnimation(animation)
                                binding.svgaThird.startAnimation()
                            }
                        }
                    } else { // 排行榜跳楼
                        if (!binding.refresh.isRefreshing) {
                            DialogHelper.show(
                                activity,
                                SvgaFloorUpDialog().setListener(object :
                                    SvgaFloorUpDialog.Listener {
                                    override fun onFinish() {
                                        binding.scrollViewMain.scrollTo(0, 0)
                                    }
                                })
                            )
                        }
                    }
                }
            } else if (!binding.refresh.isRefreshing) { // 排行榜跳楼
                DialogHelper.show(
                    activity,
                    SvgaFloorUpDialog().setListener(object : SvgaFloorUpDialog.Listener {
                        override fun onFinish() {
                        }
                    })
                )
            }
        } else {// 非跳转
            // Only ranks 4 to 10 scroll here; all other ranks do nothing.
            if (bean.jumpInfo?.position!! in 4..10) {
                // Without an earlier ranking there is no dialog, only the delayed scroll to the
                // user's row.
                timerScroll(binding, adapter, bean.jumpInfo?.position!! - 4)
            } else if (bean.jumpInfo?.position!! in 1..<4) {
                binding.scrollViewMain.scrollTo(0, 0)
            }
        }
    }

    // 延时后自动滚动到对应条目
    fun timerScroll(binding: ActivityRankingBinding, adapter: RankingListAdapter, position: Int) {
        // This runs on the main thread. If the row has no view yet, getViewByPosition returns
        // null and nothing scrolls.
        val timerTask: TimerTask = object : TimerTask() {
            // locations[1] is the row's Y on screen. Taking off 100 dp, and later the scroll
            // view's own top, leaves the row 100 dp below the scroll view's top edge.
            override fun run() {
                val locations = IntArray(2)
                adapter.getViewByPosition(position, R.id.cl_main)?.run {
                    getLocationOnScreen(locations)
                    scrollByDistance(binding, locations[1] - DpAndPx.dip2px(100f))
                }
            }
        }
        // After 1000 ms the row is looked up by adapter position. A row with no view at that
        // moment is simply skipped.
        binding.scrollViewMain.postDelayed(timerTask, 1000)
    }

    /**
     * This is stored once for the whole object and shared by every later call; 0 means not
     * measured yet. A scroll view whose top really is at screen Y 0 gets measured again on each
     * call.
     */
    private var nestedScrollViewTop = 0
    /**
     * dy is measured from the screen top. For example, with the scroll view at 200 px, the row at
     * 1500 px and 100 dp at 300 px, dy is 1200 and the view scrolls 1000 px, which puts the row at
     * 500 px.
     */
    internal fun scrollByDistance(binding: ActivityRankingBinding, dy: Int) {
        if (nestedScrollViewTop == 0) {
            val location: IntArray = IntArray(2)
            binding.scrollViewMain.getLocationOnScreen(location)
            nestedScrollViewTop = location[1]
        }
        binding.scrollViewMain.fling(dy - nestedScrollViewTop)
        binding.scrollViewMain.smoothScrollBy(0, dy - nestedScrollViewTop)
    }
}
