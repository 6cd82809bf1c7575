/*
 * Decides, after each watched video, whether enough videos have been seen today to send a sign-in
 * request. It bumps the day's counter in SpSignIn, then compares it with the per-day threshold
 * from SignInStatus. The make-up flag on the sign data picks between the normal counter with
 * sign() and the make-up counter with supSign(). Counters are keyed by date, so progress starts
 * again each day.
 */
package com.sw.chargingbox.core.mine.sign

import com.sw.chargingbox.core.mine.MineViewModel
import com.sw.chargingbox.core.mine.bean.SignDataBean

object SignActionHelper {

    /**
     * Records one video and calls the view model at most once per call. Nothing is returned; the
     * request itself is left to the view model.
     */
    fun sign(viewModel: MineViewModel, signBean: SignDataBean) {
        // supSign selects the make-up path with its own counter and thresholds, so the two kinds
        // of progress never mix.
        if (signBean.supSign) {
            // The increment comes before the check, so the video that reaches the threshold
            // triggers the request on the same call.
            SpSignIn.addSupSignInVideosTimes()

            // sign = 已签天数, 按下一天所需观看次数判断
            when (signBean.sign) {
                1 -> {
                    if (SpSignIn.supSignInVideosTimes >= SignInStatus.SUP_DAY_TWO) {
                        viewModel.supSign()
                    }
                }
                2 -> {
                    if (SpSignIn.supSignInVideosTimes >= SignInStatus.SUP_DAY_THREE) {
                        viewModel.supSign()
                    }
                }
                3 -> {
                    if (SpSignIn.supSignInVideosTimes >= SignInStatus.SUP_DAY_FOUR) {
                        viewModel.supSign()
                    }
                }
                4 -> {
                    if (SpSignIn.supSignInVideosTimes >= SignInStatus.SUP_DAY_FIVE) {
                        viewModel.supSign()
                    }
                }
                5 -> {
                    if (SpSignIn.supSignInVideosTimes >= SignInStatus.SUP_DAY_SIX) {
                        viewModel.supSign()
                    }
                }
                6 -> {
                    if (SpSignIn.supSignInVideosTimes >= SignInStatus.SUP_DAY_SEVEN) {
                        viewModel.supSign()
                    }
                }
            }
        } else {
            // Counting first means a first-day user, with sign 0 and DAY_ONE 1, signs in on the
            // very first call, since 0 + 1 >= 1.
            SpSignIn.addSignInVideosTimes()
            // Any sign value outside 0..6 matches no branch, so only the counter is incremented.
            when (signBean.sign) {
                0 -> {
                    if (SpSignIn.signInVideosTimes >= SignInStatus.DAY_ONE) {
                        viewModel.sign()
                    }
                }
                1 -> {
                    if (SpSignIn.signInVideosTimes >= SignInStatus.DAY_TWO) {
                        viewModel.sign()
                    }
                }
                2 -> {
                    if (SpSignIn.signInVideosTimes >= SignInStatus.DAY_THREE) {
                        viewModel.sign()
                    }
                }
                3 -> {
                    if (SpSignIn.signInVideosTimes >= SignInStatus.DAY_FOUR) {
                        viewModel.sign()
                    }
                }
                4 -> {
                    if (SpSignIn.signInVideosTimes >= SignInStatus.DAY_FIVE) {
                        viewModel.sign()
                    }
                }
                5 -> {
                    if (SpSignIn.signInVideosTimes >= SignInStatus.DAY_SIX) {
                        viewModel.sign()
                    }
                }
                6 -> {
                    if (SpSignIn.signInVideosTimes >= SignInStatus.DAY_SEVEN) {
                        viewModel.sign()
                    }
                }

            }
        }

    }

}
