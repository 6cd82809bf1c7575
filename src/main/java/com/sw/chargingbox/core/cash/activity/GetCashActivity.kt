/*
 * Shows a cash-out screen that turns the stored score balance into a yuan estimate and offers
 * three fixed amounts: 0.3, 50 and 100 yuan. Tapping an amount calls initCashItem, which
 * highlights that tile and, for 50 and 100, calls checkMission to fill the conditions panel and
 * its progress bar. All balance checks read SpScore.getScore() directly, at 10000 score per yuan.
 * The "guess you like" list is requested in initView and drawn when the view model's
 * randomProductListResult emits in initResponseListener.
 */
package com.sw.chargingbox.core.cash.activity

import android.text.Html
import android.view.View
import com.lanrotro.cache.score.SpScore
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.cash.GetCashViewModel
import com.sw.chargingbox.core.cash.bean.MissionBean
import com.sw.chargingbox.databinding.ActivityGetCashBinding
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.GuessYouLikeHelper
import com.sw.chargingbox.util.MarqueeHelper
import kotlin.math.floor

class GetCashActivity :BaseMvvmActivity<ActivityGetCashBinding, GetCashViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_get_cash
    }

    override fun initIntentData() {
    }

    override fun initData() {
    }

    /**
     * The marquee, titles and balance texts are set once here, so the balance shown does not
     * refresh while the screen stays open.
     */
    override fun initView() {

        MarqueeHelper.cashMarqueeData(this,binding.mvMarqueeView)
        binding.toolbar.toolbarTitle.text = "提现兑换"
        binding.toolbar.tvRight.text = "提现明细"

        binding.tvNowCoin.text = SpScore.getScore().toString()
        // Score is truncated down to whole cents before display, not rounded. For example, 123456
        // / 100 = 1234.56, floor gives 1234, and 1234 / 100 shows "≈12.34元".
        binding.tvAboutCash.text = String.format("≈%.2f元",floor((SpScore.getScore() / 100f).toDouble())/100f)

        // The result arrives through randomProductListResult, which is observed in
        // initResponseListener.
        viewModel.getRandomProductList()
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                finish()
            }

        })

        // Each tile passes the same float literal that initCashItem compares with ==, so the exact
        // float match holds.
        binding.clGetCash1.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                initCashItem(0.3f)
            }
        })

        binding.clGetCash2.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                initCashItem(50f)

            }
        })

        binding.clGetCash3.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                initCashItem(100f)
            }
        })

        binding.rlGetCash.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
            }

        })
    }

    /**
     * The selected tile gets the blue background with white text, and the other two are reset to
     * white with blue text. Only 0.3f, 50f and 100f do anything; any other value leaves the views
     * unchanged.
     */
    private fun initCashItem(item: Float) {

        if (item == 0.3f) {
            binding.clGetCash1.setBackgroundResource(R.drawable.shape_blue_radius_6dp)
            binding.tvGetCash1.setTextColor(resources.getColor(R.color.white))
            binding.tvYuan1.setTextColor(resources.getColor(R.color.white))
            binding.clGetCash2.setBackgroundResource(R.drawable.shape_white_radius_6dp)
            binding.tvGetCash2.setTextColor(resources.getColor(R.color.blue_1E80F1))
            binding.tvYuan2.setTextColor(resources.getColor(R.color.blue_1E80F1))
            binding.clGetCash3.setBackgroundResource(R.drawable.shape_white_radius_6dp)
            binding.tvGetCash3.setTextColor(resources.getColor(R.color.blue_1E80F1))
            binding.tvYuan3.setTextColor(resources.getColor(R.color.blue_1E80F1))
            // The 0.3 yuan option has no conditions, so the conditions panel is hidden and
            // checkMission is not called.
            binding.clCashMission.visibility = View.GONE
        } else if (item == 50f) {
            binding.clGetCash1.setBackgroundResource(R.drawable.shape_white_radius_6dp)
            binding.tvGetCash1.setTextColor(resources.getColor(R.color.blue_1E80F1))
            binding.tvYuan1.setTextColor(resources.getColor(R.color.blue_1E80F1))
            binding.clGetCash2.setBackgroundResource(R.drawable.shape_blue_radius_6dp)
            binding.tvGetCash2.setTextColor(resources.getColor(R.color.white))
            binding.tvYuan2.setTextColor(resources.getColor(R.color.white))
            binding.clGetCash3.setBackgroundResource(R.drawable.shape_white_radius_6dp)
            binding.tvGetCash3.setTextColor(resources.getColor(R.color.blue_1E80F1))
            binding.tvYuan3.setTextColor(resources.getColor(R.color.blue_1E80F1))
            binding.clCashMission.visibility = View.VISIBLE
            // A new MissionBean is built on each tap, so the task flags come from its defaults and
            // not from saved state.
            checkMission(MissionBean(),50f)
        } else if (item == 100f) {
            binding.clGetCash1.setBackgroundResource(R.drawable.shape_white_radius_6dp)
            binding.tvGetCash1.setTextColor(resources.getColor(R.color.blue_1E80F1))
            binding.tvYuan1.setTextColor(resources.getColor(R.color.blue_1E80F1))
            binding.clGetCash2.setBackgroundResource(R.drawable.shape_white_radius_6dp)
            binding.tvGetCash2.setTextColor(resources.getColor(R.color.blue_1E80F1))
            binding.tvYuan2.setTextColor(resources.getColor(R.color.blue_1E80F1))
            binding.clGetCash3.setBackgroundResource(R.drawable.shape_blue_radius_6dp)
            binding.tvGetCash3.setTextColor(resources.getColor(R.color.white))
            binding.tvYuan3.setTextColor(resources.getColor(R.color.white))
            binding.clCashMission.visibility = View.VISIBLE
            checkMission(MissionBean(),100f)
        }
    }

    private fun checkMission(mission: MissionBean,cashMoney:Float) {
        // All three condition lines are made visible first, because an earlier call for the other
        // amount may have hidden some of them. Each later step hides the lines that do not apply.
        binding.tvMission1.visibility = View.VISIBLE
        binding.tvMission2.visibility = View.VISIBLE
        binding.tvMission3.visibility = View.VISIBLE
        // For 50 yuan the first unmet condition wins: balance first, then task 2, then task 3.
        // Each early return leaves only that one line visible.
        if (cashMoney == 50f){
            //积分余额少于50元
            if (SpScore.getScore() < cashMoney * 10000f){
                binding.tvMission1.text = Html.fromHtml("提现条件：余额满足50元")
                binding.tvMission2.visibility = View.GONE
                binding.tvMission3.visibility = View.GONE
                binding.progressBar.max = 50
                // Integer division gives whole yuan on a scale of 0 to max. For example, a score
                // of 320000 gives progress 32 out of 50.
                binding.progressBar.progress = SpScore.getScore()/10000
                return
            }
            // The balance is enough, so its line is dropped and the task flags decide what is
            // shown.
            binding.tvMission1.visibility = View.GONE

            if (mission.mission2){
                binding.tvMission2.text = Html.fromHtml("提现条件：完成任务2")
                binding.tvMission3.visibility = View.GONE
                return
            }
            binding.tvMission2.visibility = View.GONE

            if (mission.mission3){
                binding.tvMission3.text = Html.fromHtml("提现条件：完成任务3")
                return
            }
            binding.tvMission3.visibility = View.GONE


        }else if (cashMoney == 100f){
            //积分余额少于100元
            if (SpScore.getScore() < cashMoney * 10000f){
                binding.tvMission1.text = Html.fromHtml("提现条件：余额满足100元")
                binding.tvMission2.visibility = View.GONE
                binding.tvMission3.visibility = View.GONE
                binding.progressBar.max = 100
                // Unlike the 50 branch, this one does not return after a balance shortfall, so the
                // task checks below still run and can change the visibility of tvMission2 and
                // tvMission3.
                binding.progressBar.progress = SpScore.getScore()/10000
            }else{
                binding.tvMission1.visibility = View.GONE
            }

            if (mission.mission2){
                binding.tvMission2.text = Html.fromHtml("提现条件：完成任务2")
                binding.tvMission3.visibility = View.GONE
                return
            }
            binding.tvMission2.visibility = View.GONE

            if (mission.mission3){
                binding.tvMission3.text = Html.fromHtml("提现条件：完成任务3")
                return
            }
            binding.tvMission3.visibility = View.GONE
        }
    }

    override fun initResponseListener() {

        // Observing with the activity as owner ties the updates to its lifecycle. Each emitted
        // list is handed to GuessYouLikeHelper to fill flGuessYouLike.
        viewModel.randomProductListResult.observe(this) {
            GuessYouLikeHelper.guessMain(this, binding.flGuessYouLike, it)
        }
    }
}
