/*
 * Shows five shaking energy balls together with the energy and coin totals read from SpActive and
 * SpScore. Tapping a ball plays a rewarded video ad through AdManage, and only onReward calls
 * activeViewModel.addPowerActive with a number (2, 3, 2, 3 or 4 for balls 1 to 5) and the ball's
 * view tag. activeTagBeanResult then reports a viewTag, and the matching ball is hidden and stops
 * shaking. The refresh button reruns initView to bring all balls back. EventBus events keep the
 * two totals current.
 */
package com.sw.chargingbox.core.power

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.advertisement.AdManage
import com.lanrotro.cache.active.SpActive
import com.lanrotro.cache.score.SpScore
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmFragment
import com.sw.chargingbox.core.main.ActiveViewModel
import com.sw.chargingbox.databinding.FragmentPowerBinding
import com.sw.chargingbox.event.ActiveEvent
import com.sw.chargingbox.event.ScoreEvent
import com.sw.chargingbox.interface_.RewardVideoAdCallBackExtend
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.AnimationUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PowerFragment : BaseMvvmFragment<FragmentPowerBinding, PowerViewModel>() {

    /**
     * Created on first use with the fragment as its owner, so it is scoped to this fragment and is
     * separate from the PowerViewModel type parameter of the base class.
     */
    private val activeViewModel:ActiveViewModel by lazy {
        ViewModelProvider(this).get(
            ActiveViewModel::class.java)
    }
    override fun getLayout(): Int {
        return R.layout.fragment_power
    }

    override fun initIntentData() {

    }

    override fun initData() {
    }

    /**
     * Each run makes every ball visible and restarts its shake, which undoes any hiding done by
     * the observer below. The main ball is only animated and never hidden.
     */
    override fun initView() {
        binding.clPowerBall1.visibility = View.VISIBLE
        binding.clPowerBall1.startAnimation(AnimationUtil.shakeBall())
        binding.clPowerBall2.visibility = View.VISIBLE
        binding.clPowerBall2.startAnimation(AnimationUtil.shakeBall())
        binding.clPowerBall3.visibility = View.VISIBLE
        binding.clPowerBall3.startAnimation(AnimationUtil.shakeBall())
        binding.clPowerBall4.visibility = View.VISIBLE
        binding.clPowerBall4.startAnimation(AnimationUtil.shakeBall())
        binding.clPowerBall5.visibility = View.VISIBLE
        binding.clPowerBall5.startAnimation(AnimationUtil.shakeBall())
        binding.clBallMain.startAnimation(AnimationUtil.shakeBall())
        // Both totals are read straight from storage here; after that, the EventBus handlers at
        // the end of the class keep them current.
        binding.tvNowPower.text = SpActive.getActive().toString()
        binding.tvCoin.text = SpScore.getScore().toString()
    }

    override fun initListener() {
        binding.clPowerBall1.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(v: View) {
                // If AdManage has no instance, the tap does nothing. Energy is added only from
                // onReward; the other ad callbacks keep the behaviour of
                // RewardVideoAdCallBackExtend.
                val adManage = AdManage.getInstance()
                if(adManage!=null){
                    adManage.showRewardVideoAd(requireActivity(), object :RewardVideoAdCallBackExtend(){
                        override fun onReward() {
                            // A new ActiveViewModel is built just to read TYPE_ACTIVE_FREE, which
                            // is an instance member. The tag is passed so that the result can name
                            // which ball to hide: for example, tag ball_1 comes back as viewTag
                            // ball_1 and hides clPowerBall1. tag.toString() throws if the ball has
                            // no tag.
                            activeViewModel.addPowerActive(2,ActiveViewModel().TYPE_ACTIVE_FREE,true,binding.clPowerBall1.tag.toString())
                        }
                    })
                }
            }
        })
        binding.clPowerBall2.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(v: View) {

                val adManage = AdManage.getInstance()
                if(adManage!=null){
                    adManage.showRewardVideoAd(requireActivity(), object :RewardVideoAdCallBackExtend(){
                        override fun onReward() {
                            activeViewModel.addPowerActive(3,ActiveViewModel().TYPE_ACTIVE_FREE,true,binding.clPowerBall2.tag.toString())
                        }
                    })
                }
            }
        })
        binding.clPowerBall3.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(v: View) {
                val adManage = AdManage.getInstance()
                if(adManage!=null){
                    adManage.showRewardVideoAd(requireActivity(), object :RewardVideoAdCallBackExtend(){
                        override fun onReward() {
                            activeViewModel.addPowerActive(2,ActiveViewModel().TYPE_ACTIVE_FREE,true,binding.clPowerBall3.tag.toString())
                        }
                    })
                }
            }
        })
        binding.clPowerBall4.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(v: View) {
                val adManage = AdManage.getInstance()
                if(adManage!=null){
                    adManage.showRewardVideoAd(requireActivity(), object :RewardVideoAdCallBackExtend(){
                        override fun onReward() {
                            activeViewModel.addPowerActive(3,ActiveViewModel().TYPE_ACTIVE_FREE,true,binding.clPowerBall4.tag.toString())
                        }
                    })
                }
            }
        })
        binding.clPowerBall5.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(v: View) {
                val adManage = AdManage.getInstance()
                if(adManage!=null){
                    adManage.showRewardVideoAd(requireActivity(), object :RewardVideoAdCallBackExtend(){
                        override fun onReward() {
                            // Ball 5 passes 4, the largest of the five numbers.
                            activeViewModel.addPowerActive(4,ActiveViewModel().TYPE_ACTIVE_FREE,true,binding.clPowerBall5.tag.toString())
                        }
                    })
                }
            }
        })

        binding.ivRefreshBall.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(v: View) {
                // Rerunning initView re-shows and re-animates every ball and re-reads both totals;
                // it does not register the click listeners again.
                initView()
            }
        })
    }


    override fun initResponseListener() {
        super.initResponseListener()
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Null
        // results and tags other than ball_1 to ball_5 are ignored.
        activeViewModel.activeTagBeanResult.observe(viewLifecycleOwner){
            if(it!=null){
                when(it.viewTag){
                    "ball_1"->{
                        // The ball is hidden and its shake animation is cleared, so the animation
                        // does not keep running on a view that is gone.
                        binding.clPowerBall1.visibility = View.GONE
                        binding.clPowerBall1.invalidate()
                        binding.clPowerBall1.clearAnimation()
                    }
                    "ball_2"->{
                        binding.clPowerBall2.visibility = View.GONE
                        binding.clPowerBall2.invalidate()
                        binding.clPowerBall2.clearAnimation()
                    }
                    "ball_3"->{
                        binding.clPowerBall3.visibility = View.GONE
                        binding.clPowerBall3.invalidate()
                        binding.clPowerBall3.clearAnimation()
                    }
                    "ball_4"->{
                        binding.clPowerBall4.visibility = View.GONE
                        binding.clPowerBall4.invalidate()
                        binding.clPowerBall4.clearAnimation()
                    }
                    "ball_5"->{
                        binding.clPowerBall5.visibility = View.GONE
                        binding.clPowerBall5.invalidate()
                        binding.clPowerBall5.clearAnimation()
                    }
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, so it can touch views. The event's content is not used; the coin
     * total is read again from SpScore.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScoreEvent(event: ScoreEvent) {
        binding.tvCoin.text = SpScore.getScore().toString()

    }

    /**
     * 能量值变了
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActiveEvent(event: ActiveEvent) {
        // The event only signals a change; the energy shown is read again from SpActive.
        binding.tvNowPower.text = SpActive.getActive().toString()
    }
}
