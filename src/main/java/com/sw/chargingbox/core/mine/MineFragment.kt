/*
 * Drives the "mine" tab: it shows the cached user name, avatar, score and active counts, and runs
 * the daily sign-in flow. Sign data goes from viewModel.getSignData to the signDataResult
 * observer, which stores it in signDataBean and redraws the sign views. The sign-in button plays a
 * reward video before calling SignActionHelper.sign. A sign result writes new score and active
 * values to the caches, posts ScoreEvent and ActiveEvent, and fetches sign data again. The score
 * and active labels are refreshed on every onResume and by the EventBus subscribers at the end.
 */
package com.sw.chargingbox.core.mine

import android.view.View

import com.lanrotro.advertisement.AdManage
import com.lanrotro.cache.active.SpActive
import com.lanrotro.cache.score.SpScore
import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmFragment
import com.sw.chargingbox.core.address.activity.AddressListActivity
import com.sw.chargingbox.core.bag.MyBagActivity
import com.sw.chargingbox.core.cash.activity.GetCashActivity
import com.sw.chargingbox.core.mine.bean.SignDataBean
import com.sw.chargingbox.core.mine.sign.SignActionHelper
import com.sw.chargingbox.core.mine.sign.SignViewHelper
import com.sw.chargingbox.core.record.ExchangeRecordActivity
import com.sw.chargingbox.core.service.activity.EditServiceInfoActivity
import com.sw.chargingbox.core.user.activity.UserInfoActivity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.databinding.FragmentMineBinding
import com.sw.chargingbox.event.ActiveEvent
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.event.ScoreEvent
import com.sw.chargingbox.event.SwitchActiveEvent
import com.sw.chargingbox.interface_.RewardVideoAdCallBackExtend
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.ImageUtils
import com.sw.chargingbox.util.MarqueeHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Latest sign data from signDataResult, null until the first non-null result arrives; the
     * sign-in click does nothing while it is null.
     */
    private var signDataBean: SignDataBean? = null

    override fun getLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun initIntentData() {

    }

    override fun initData() {
        // Starts the first fetch; the data reaches the view only through the signDataResult
        // observer registered in initResponseListener.
        viewModel.getSignData()
    }

    override fun initView() {
        MarqueeHelper.cashMarqueeData(requireContext(), binding.mvMarqueeView)
    }

    private fun initUserInfoView() {
        // Reads the caches each time it runs, and it runs from onResume, so values saved while
        // this fragment was paused are shown when it returns.
        ImageUtils.loadRound(binding.ivMineHead, SpUser.getUserInfo().imgUrl)
        binding.tvMineName.text = SpUser.getUserInfo().name
        binding.tvMineCoinCount.text = SpScore.getScore().toString()
        binding.tvMineActiveCount.text = SpActive.getActive().toString()
    }

    override fun initListener() {
        binding.tvSignInConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Guards against a tap before any sign data has loaded.
                if (signDataBean == null) {
                    return
                }
                // When today is already signed, a toast is shown and no ad is played.
                if (signDataBean?.todaySign!!) {
                    ToastUtil.show("今日已签到")
                    return
                }
                // Signing in is granted after watching a reward video
                AdManage.getInstance()?.showRewardVideoAd(requireActivity(), object : RewardVideoAdCallBackExtend() {
                    override fun onReward() {
                        // Uses the bean held when the ad finished; any refreshed bean arrives
                        // later through the signResult and signDataResult observers.
                        SignActionHelper.sign(viewModel, signDataBean!!)
                        SignViewHelper.setSignAlertView(binding, signDataBean!!)
                    }
                })
            }
        })
        binding.tvMineGetCash.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(GetCashActivity::class.java)
            }
        })
        binding.tvMineGoGet.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Only posts SwitchActiveEvent; this fragment has no subscriber for it, so the
                // switch is left to whatever handles that event.
                EventBusHelper.post(SwitchActiveEvent())
            }
        })
        binding.ivMineHead.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(UserInfoActivity::class.java)
            }
        })
        binding.rlMineAddress.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AddressListActivity::class.java)
            }
        })
        binding.ivCallService.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(EditServiceInfoActivity::class.java)
            }
        })
        binding.rlExchangeRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ExchangeRecordActivity::class.java)
            }
        })
        binding.rlMineBag.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(MyBagActivity::class.java)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed; null
        // values are ignored.
        viewModel.signDataResult.observe(viewLifecycleOwner){bean->
            if (bean!=null){
                signDataBean = bean
                SignViewHelper.setSignInView(requireActivity(), binding, bean)
                SignViewHelper.setSignAlertView(binding, bean)
            }
        }
        viewModel.signResult.observe(viewLifecycleOwner){bean->
            if (bean!=null){
                // Saves the coins and energy the sign granted and tells every tab, then reloads
                // sign data so signDataBean and the sign views show the new state.
                SpScore.saveScore(bean.integral.toInt())
                SpActive.saveActive(bean.activity)
                EventBusHelper.post(ScoreEvent())
                EventBusHelper.post(ActiveEvent())
                viewModel.getSignData()
            }
        }
        // A supplementary sign result only refetches sign data; unlike signResult, it does not
        // update the score or active caches or post events here.
        viewModel.supSignResult.observe(viewLifecycleOwner){bean->
            if (bean!=null){
                viewModel.getSignData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initUserInfoView()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActiveEvent(event: ActiveEvent){
        // Ignores the event's contents and rereads the cache, so the label shows whatever was
        // saved last; MAIN thread mode runs this on the UI thread, where views may be changed.
        binding.tvMineActiveCount.text = SpActive.getActive().toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScoreEvent(event: ScoreEvent){
        // Same pattern as onActiveEvent: the score label is read from SpScore, not from the event.
        binding.tvMineCoinCount.text = SpScore.getScore().toString()
    }
}
