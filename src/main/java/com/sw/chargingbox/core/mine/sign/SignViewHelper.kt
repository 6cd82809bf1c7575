/*
 * Turns a SignDataBean into the look of a seven-day sign-in strip and the prompt beside it, all on
 * one FragmentMineBinding. setSignInView styles each day slot: a status icon and its visibility, a
 * light or gray card and title, and white shadowed count text. setSignAlertView sets the confirm
 * label, the give-up link and the tip line. Both follow the same path: supSign first, then
 * todaySign, then the integer sign, with one hand-written case per value. The two methods write
 * different views and keep no state, so they can run in either order, but both change views and so
 * must run on the main thread.
 */
package com.sw.chargingbox.core.mine.sign

import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.TextView
import com.sw.chargingbox.R
import com.sw.chargingbox.core.mine.bean.SignDataBean
import com.sw.chargingbox.databinding.FragmentMineBinding

/**
 * Has no fields, so each call builds its output only from its arguments plus, in the prompt
 * method, the counters read from SpSignIn at that moment. The binding is passed in on every call
 * rather than stored, so the object keeps no reference to a fragment's views between calls.
 */
object SignViewHelper {

    /**
     * Every matched case writes all seven status visibilities and icons and all seven card and
     * title backgrounds, so no part of those from an earlier call survives. The activity is used
     * only to resolve the white text color. A sign value with no case in the chosen branch falls
     * through every when and leaves all day views as the previous call left them. In that case
     * only the sixth-day content image changes.
     */
    fun setSignInView(activity: Activity,binding: FragmentMineBinding, signBean: SignDataBean) {
        // Runs before any branch and whatever the sign, so the sixth slot's content art always
        // follows isSixHasExchange, even when no later case matches. True gives the gift image,
        // false the money image. The same flag decides which pack the day-six tip names in
        // setSignAlertView.
        if (signBean.isSixHasExchange) {
            binding.ivSignInContent6.setImageResource(R.mipmap.ic_sign_in_gift)
        } else {
            binding.ivSignInContent6.setImageResource(R.mipmap.ic_sign_in_money)
        }

        // supSign is checked first, so when it is true todaySign is never read. In this branch a
        // sign of n shows n+1 status icons: slots 1 to n are done and slot n+1 shows the sup
        // image. It lights n+2 cards and titles, capped at seven. Cases cover 1 to 6 only, so a
        // sign of 0 or 7 here changes no day view.
        if (signBean.supSign) {
            // 补签状态，根据签到天数设置
            when (signBean.sign) {
                // Trace for sign 1: status slots 1 and 2 show, slot 1 done and slot 2 sup. Cards
                // and titles 1 to 3 are light and 4 to 7 gray, and counts 1 to 3 turn white. The
                // not-signed-today case for the same sign lights only two cards, so this branch
                // always lights one day more than that one.
                1 -> {
                    // Visibility is set for all seven slots, not just the ones that change. The
                    // binding is restyled on every call, so a slot that a higher sign left visible
                    // would otherwise keep showing after a lower sign arrives.
                    binding.ivSignInStatus1.visibility = View.VISIBLE
                    binding.ivSignInStatus2.visibility = View.VISIBLE
                    binding.ivSignInStatus3.visibility = View.GONE
                    binding.ivSignInStatus4.visibility = View.GONE
                    binding.ivSignInStatus5.visibility = View.GONE
                    binding.ivSignInStatus6.visibility = View.GONE
                    binding.ivSignInStatus7.visibility = View.GONE
                    // Every case gives an image to all seven slots, hidden ones included. That way
                    // each slot's icon always matches this call's sign, whatever an earlier call
                    // drew. Done goes to slots 1 to sign, and sup goes to every later slot.
                    binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                    // Cards take the light shape for lit days and the gray shape for the rest;
                    // here the first three are lit. In every case of this method the title
                    // backgrounds below use the same cut-off as the cards. A change to one set
                    // must therefore be made to the other, or a day's card and title will
                    // disagree.
                    binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_gray)
                    binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_gray)
                    binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                    binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                    binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                    binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                    binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                    binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                    // Count text is styled only for lit days and is only ever set to white in this
                    // method. Counts outside the lit range are not written at all, so they keep
                    // whatever color they had before the call.
                    binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                    // setShadowLayer takes radius, x offset and y offset in pixels before its
                    // color argument. Each count therefore gets a 1-pixel blur shifted one pixel
                    // right and one pixel down. Every count styled in this method uses this same
                    // call, so a change to the shadow has to be repeated across all cases.
                    binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                }

                // Sign 2: status slots 1 to 3 show, the first two done and the third sup. Cards
                // and titles 1 to 4 are light, 5 to 7 gray, and counts 1 to 4 are white, keeping
                // the n+2 rule.
                2 -> {
                    binding.ivSignInStatus1.visibility = View.VISIBLE
                    binding.ivSignInStatus2.visibility = View.VISIBLE
                    binding.ivSignInStatus3.visibility = View.VISIBLE
                    binding.ivSignInStatus4.visibility = View.GONE
                    binding.ivSignInStatus5.visibility = View.GONE
                    binding.ivSignInStatus6.visibility = View.GONE
                    binding.ivSignInStatus7.visibility = View.GONE
                    binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_gray)
                    binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                    binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                    binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                    binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                    binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                    binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                }

                // Sign 3 under the same rule: four visible statuses with slot 4 as sup, and five
                // lit cards, titles and white counts. Days 6 and 7 stay gray.
                3 -> {
                    binding.ivSignInStatus1.visibility = View.VISIBLE
                    binding.ivSignInStatus2.visibility = View.VISIBLE
                    binding.ivSignInStatus3.visibility = View.VISIBLE
                    binding.ivSignInStatus4.visibility = View.VISIBLE
                    binding.ivSignInStatus5.visibility = View.GONE
                    binding.ivSignInStatus6.visibility = View.GONE
                    binding.ivSignInStatus7.visibility = View.GONE
                    binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                    binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                    binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                    binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                    binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount5.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount5.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                }

                // Sign 4: five visible statuses with slot 5 as sup, and six lit cards and titles,
                // so only day 7 stays gray. Counts 1 to 6 are white, which is the most any case in
                // this method styles.
                4 -> {
                    binding.ivSignInStatus1.visibility = View.VISIBLE
                    binding.ivSignInStatus2.visibility = View.VISIBLE
                    binding.ivSignInStatus3.visibility = View.VISIBLE
                    binding.ivSignInStatus4.visibility = View.VISIBLE
                    binding.ivSignInStatus5.visibility = View.VISIBLE
                    binding.ivSignInStatus6.visibility = View.GONE
                    binding.ivSignInStatus7.visibility = View.GONE
                    binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                    binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                    binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount5.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount5.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount6.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount6.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                }

                // At sign 5, n+2 reaches seven, so every card and title is light. Counts still
                // stop at the sixth, because no seventh count view is styled anywhere in this
                // method. Status slot 6 carries the sup icon and slot 7 stays hidden.
                5 -> {
                    binding.ivSignInStatus1.visibility = View.VISIBLE
                    binding.ivSignInStatus2.visibility = View.VISIBLE
                    binding.ivSignInStatus3.visibility = View.VISIBLE
                    binding.ivSignInStatus4.visibility = View.VISIBLE
                    binding.ivSignInStatus5.visibility = View.VISIBLE
                    binding.ivSignInStatus6.visibility = View.VISIBLE
                    binding.ivSignInStatus7.visibility = View.GONE
                    binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount5.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount5.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount6.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount6.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                }

                // Sign 6 is the largest value handled in make-up mode. All seven statuses show,
                // six done and the seventh sup. The backgrounds match sign 5 because the n+2 rule
                // is already capped at seven. A sign above 6 in this branch matches nothing and
                // changes no day view.
                6 -> {
                    binding.ivSignInStatus1.visibility = View.VISIBLE
                    binding.ivSignInStatus2.visibility = View.VISIBLE
                    binding.ivSignInStatus3.visibility = View.VISIBLE
                    binding.ivSignInStatus4.visibility = View.VISIBLE
                    binding.ivSignInStatus5.visibility = View.VISIBLE
                    binding.ivSignInStatus6.visibility = View.VISIBLE
                    binding.ivSignInStatus7.visibility = View.VISIBLE
                    binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_done)
                    binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                    binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_light)
                    binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                    binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount5.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount5.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    binding.tvSignInCount6.setTextColor(activity.resources.getColor(R.color.white))
                    binding.tvSignInCount6.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                }
            }
        } else {
            // Reached only when supSign is false. With today already signed, a sign of n shows
            // exactly n done status icons and lights exactly n cards and titles, with no extra
            // slot. Cases run from 1 to 7, so a sign of 0 here leaves the day views untouched.
            if (signBean.todaySign) {
                // 如果今日已签到，根据签到天数设置
                when (signBean.sign) {
                    // Sign 1 signed today: only slot 1 shows, as done, and only card, title and
                    // count 1 are lit; the other six are gray. The six hidden slots are still
                    // given the sup image, so every icon is reset by this case.
                    1 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.GONE
                        binding.ivSignInStatus3.visibility = View.GONE
                        binding.ivSignInStatus4.visibility = View.GONE
                        binding.ivSignInStatus5.visibility = View.GONE
                        binding.ivSignInStatus6.visibility = View.GONE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        // In this branch the white counts always match the lit cards one for one,
                        // up to the sixth. That differs from the other two branches, which style
                        // one or two counts past the last done icon.
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }

                    // Sign 2: two done icons, two lit cards and titles, two white counts; days 3
                    // to 7 are gray with hidden statuses.
                    2 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.VISIBLE
                        binding.ivSignInStatus3.visibility = View.GONE
                        binding.ivSignInStatus4.visibility = View.GONE
                        binding.ivSignInStatus5.visibility = View.GONE
                        binding.ivSignInStatus6.visibility = View.GONE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }

                    // Sign 3: slots 1 to 3 are visible and done, cards and titles 1 to 3 are
                    // light, and days 4 to 7 are gray.
                    3 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.VISIBLE
                        binding.ivSignInStatus3.visibility = View.VISIBLE
                        binding.ivSignInStatus4.visibility = View.GONE
                        binding.ivSignInStatus5.visibility = View.GONE
                        binding.ivSignInStatus6.visibility = View.GONE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }

                    // Sign 4 lights the same four cards as the not-signed-today case for sign 3.
                    // The difference is slot 4: here it is a visible done icon, while there it is
                    // hidden. So signing today turns the pending highlighted day into a done one
                    // without moving the lit range.
                    4 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.VISIBLE
                        binding.ivSignInStatus3.visibility = View.VISIBLE
                        binding.ivSignInStatus4.visibility = View.VISIBLE
                        binding.ivSignInStatus5.visibility = View.GONE
                        binding.ivSignInStatus6.visibility = View.GONE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }

                    // Sign 5: five statuses done and five cards, titles and counts lit; days 6 and
                    // 7 stay gray and hidden.
                    5 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.VISIBLE
                        binding.ivSignInStatus3.visibility = View.VISIBLE
                        binding.ivSignInStatus4.visibility = View.VISIBLE
                        binding.ivSignInStatus5.visibility = View.VISIBLE
                        binding.ivSignInStatus6.visibility = View.GONE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount5.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount5.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }

                    // Sign 6: only the seventh slot stays hidden and gray; counts 1 to 6 are
                    // white.
                    6 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.VISIBLE
                        binding.ivSignInStatus3.visibility = View.VISIBLE
                        binding.ivSignInStatus4.visibility = View.VISIBLE
                        binding.ivSignInStatus5.visibility = View.VISIBLE
                        binding.ivSignInStatus6.visibility = View.VISIBLE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount5.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount5.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount6.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount6.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }

                    // Sign 7 is the full week: every status is visible and done and every card and
                    // title is light. It is the only case in this method where all seven status
                    // icons are done. Counts are still styled only up to the sixth.
                    7 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.VISIBLE
                        binding.ivSignInStatus3.visibility = View.VISIBLE
                        binding.ivSignInStatus4.visibility = View.VISIBLE
                        binding.ivSignInStatus5.visibility = View.VISIBLE
                        binding.ivSignInStatus6.visibility = View.VISIBLE
                        binding.ivSignInStatus7.visibility = View.VISIBLE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount5.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount5.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount6.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount6.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }
                }
            } else
            // 如果今日未签到，根据签到天数设置
                when (signBean.sign) {
                    // Reached when neither supSign nor todaySign is set. A sign of n shows n done
                    // icons and lights n+1 cards, titles and counts (counts capped at six), so
                    // today's pending day is highlighted without a status icon. Cases run 0 to 6;
                    // a sign of 7 matches none and leaves the day views unchanged. Sign 0 is the
                    // start state: nothing is done, yet day 1 is lit.
                    0 -> {
                        // All seven status icons are hidden here, the only case in this method
                        // with none visible. Each slot still gets the sup image, so the icons are
                        // in a known state.
                        binding.ivSignInStatus1.visibility = View.GONE
                        binding.ivSignInStatus2.visibility = View.GONE
                        binding.ivSignInStatus3.visibility = View.GONE
                        binding.ivSignInStatus4.visibility = View.GONE
                        binding.ivSignInStatus5.visibility = View.GONE
                        binding.ivSignInStatus6.visibility = View.GONE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }

                    // Sign 1 not yet signed today: slot 1 shows as done. Cards, titles and counts
                    // 1 and 2 are lit, so day 2 is highlighted as today's slot with no status
                    // icon. In make-up mode the same sign lights three days and shows slot 2 as
                    // sup.
                    1 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.GONE
                        binding.ivSignInStatus3.visibility = View.GONE
                        binding.ivSignInStatus4.visibility = View.GONE
                        binding.ivSignInStatus5.visibility = View.GONE
                        binding.ivSignInStatus6.visibility = View.GONE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }

                    // Sign 2: statuses 1 and 2 are done, and the lit range runs from 1 to 3 with
                    // count 3 white for today's slot.
                    2 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.VISIBLE
                        binding.ivSignInStatus3.visibility = View.GONE
                        binding.ivSignInStatus4.visibility = View.GONE
                        binding.ivSignInStatus5.visibility = View.GONE
                        binding.ivSignInStatus6.visibility = View.GONE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }

                    // Sign 3: three done icons and four lit cards and titles; counts 1 to 4 are
                    // white, and days 5 to 7 are gray.
                    3 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.VISIBLE
                        binding.ivSignInStatus3.visibility = View.VISIBLE
                        binding.ivSignInStatus4.visibility = View.GONE
                        binding.ivSignInStatus5.visibility = View.GONE
                        binding.ivSignInStatus6.visibility = View.GONE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }

                    // Sign 4: four done icons, and the lit range reaches day 5 with five white
                    // counts; days 6 and 7 stay gray.
                    4 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.VISIBLE
                        binding.ivSignInStatus3.visibility = View.VISIBLE
                        binding.ivSignInStatus4.visibility = View.VISIBLE
                        binding.ivSignInStatus5.visibility = View.GONE
                        binding.ivSignInStatus6.visibility = View.GONE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount5.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount5.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }

                    // Sign 5: five done icons and six lit days with counts 1 to 6 white, so only
                    // day 7 stays gray. The backgrounds here match the signed-today case for sign
                    // 6.
                    5 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.VISIBLE
                        binding.ivSignInStatus3.visibility = View.VISIBLE
                        binding.ivSignInStatus4.visibility = View.VISIBLE
                        binding.ivSignInStatus5.visibility = View.VISIBLE
                        binding.ivSignInStatus6.visibility = View.GONE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_gray)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_gray)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount5.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount5.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount6.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount6.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }

                    // Sign 6: sign+1 reaches seven, so every card and title is light while status
                    // slot 7 stays hidden. The last day shows as pending, not done. The counts
                    // stop at the sixth, as in every other case.
                    6 -> {
                        binding.ivSignInStatus1.visibility = View.VISIBLE
                        binding.ivSignInStatus2.visibility = View.VISIBLE
                        binding.ivSignInStatus3.visibility = View.VISIBLE
                        binding.ivSignInStatus4.visibility = View.VISIBLE
                        binding.ivSignInStatus5.visibility = View.VISIBLE
                        binding.ivSignInStatus6.visibility = View.VISIBLE
                        binding.ivSignInStatus7.visibility = View.GONE
                        binding.ivSignInStatus1.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus2.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus3.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus4.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus5.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus6.setImageResource(R.mipmap.ic_sign_in_done)
                        binding.ivSignInStatus7.setImageResource(R.mipmap.ic_sign_in_sup)
                        binding.clSignInDay1.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay2.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay3.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay4.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay5.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay6.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.clSignInDay7.setBackgroundResource(R.drawable.shape_sign_in_light)
                        binding.tvSignInTitle1.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle2.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle3.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle4.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle5.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle6.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInTitle7.setBackgroundResource(R.drawable.shape_sign_in_title_light)
                        binding.tvSignInCount1.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount1.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount2.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount2.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount3.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount3.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount4.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount4.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount5.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount5.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                        binding.tvSignInCount6.setTextColor(activity.resources.getColor(R.color.white))
                        binding.tvSignInCount6.setShadowLayer(1F, 1F, 1F, R.color.black_CC000000)
                    }
                }
        }
    }


    /**
     * Sets the prompt around the strip: the confirm label, whether the give-up link shows, and the
     * tip text. It uses the same supSign, todaySign, sign order as setSignInView. Each
     * remaining-video count is worked out on every call as a SignInStatus threshold minus an
     * SpSignIn counter, using the threshold named for the day after sign. Where a path sets no
     * tip, tvMineSignTip keeps the text it had before.
     */
    fun setSignAlertView( binding: FragmentMineBinding, signDataBean: SignDataBean) {
        // The make-up branch sets the confirm label to 立即补签 ("make up now") and shows the give-up
        // link before it looks at sign. Both therefore appear even for a sign with no case, while
        // the tip then depends on the counter.
        if (signDataBean.supSign) {
            binding.tvSignInConfirm.text = "立即补签"
            binding.tvSignInGiveUp.visibility = View.VISIBLE
            when (signDataBean.sign) {
                1 -> {
                    // Make-up sign 1 tests the day-two make-up threshold against
                    // supSignInVideosTimes. That counter is separate from the signInVideosTimes
                    // used for ordinary sign-in. With a threshold of 3 and 1 counted video, the
                    // tip reads 再看2次视频补签成功 ("watch 2 more videos to finish the make-up"). Once the
                    // counter reaches 3, the difference is not positive and the tip keeps its old
                    // text.
                    if (SignInStatus.SUP_DAY_TWO - SpSignIn.supSignInVideosTimes > 0) {
                        // Html.fromHtml parses the message as HTML and returns a Spanned. This
                        // text has no markup, so it shows as written; adding tags to it would make
                        // them render rather than show.
                        binding.tvMineSignTip.text =
                            Html.fromHtml("再看${SignInStatus.SUP_DAY_TWO - SpSignIn.supSignInVideosTimes}次视频补签成功")
                    }
                }

                // Make-up sign 2 uses SUP_DAY_THREE. Each make-up case moves the threshold one day
                // further, so sign n always pairs with the threshold for day n+1.
                2 -> {
                    if (SignInStatus.SUP_DAY_THREE - SpSignIn.supSignInVideosTimes > 0) {
                        binding.tvMineSignTip.text =
                            Html.fromHtml("再看${SignInStatus.SUP_DAY_THREE - SpSignIn.supSignInVideosTimes}次视频补签成功")
                    }
                }

                // Make-up sign 3 tests SUP_DAY_FOUR. With a threshold of 4 and 2 counted videos,
                // the tip asks for 2 more.
                3 -> {
                    if (SignInStatus.SUP_DAY_FOUR - SpSignIn.supSignInVideosTimes > 0) {
                        binding.tvMineSignTip.text =
                            Html.fromHtml("再看${SignInStatus.SUP_DAY_FOUR - SpSignIn.supSignInVideosTimes}次视频补签成功")
                    }
                }

                // Make-up sign 4 tests SUP_DAY_FIVE the same way. A zero or negative remainder
                // writes nothing.
                4 -> {
                    if (SignInStatus.SUP_DAY_FIVE - SpSignIn.supSignInVideosTimes > 0) {
                        binding.tvMineSignTip.text =
                            Html.fromHtml("再看${SignInStatus.SUP_DAY_FIVE - SpSignIn.supSignInVideosTimes}次视频补签成功")
                    }
                }

                // Make-up sign 5 tests SUP_DAY_SIX. Unlike the ordinary day-six tip, this one
                // names no reward pack; it gives only the remaining count.
                5 -> {
                    if (SignInStatus.SUP_DAY_SIX - SpSignIn.supSignInVideosTimes > 0) {
                        binding.tvMineSignTip.text =
                            Html.fromHtml("再看${SignInStatus.SUP_DAY_SIX - SpSignIn.supSignInVideosTimes}次视频补签成功")
                    }
                }

                // Make-up sign 6 uses SUP_DAY_SEVEN, the last make-up threshold. There is no
                // make-up case for sign 7, matching setSignInView.
                6 -> {
                    if (SignInStatus.SUP_DAY_SEVEN - SpSignIn.supSignInVideosTimes > 0) {
                        binding.tvMineSignTip.text =
                            Html.fromHtml("再看${SignInStatus.SUP_DAY_SEVEN - SpSignIn.supSignInVideosTimes}次视频补签成功")
                    }
                }
            }
        } else {
            // Outside make-up mode the give-up link is hidden first, on every path, before
            // todaySign is checked.
            binding.tvSignInGiveUp.visibility = View.GONE
            // When today is already signed, the tip is set once to 今日已签到 ("signed in today")
            // before sign is read. Only the confirm label then varies with sign, and a sign with
            // no case keeps that tip but not a new label.
            if (signDataBean.todaySign) {
                binding.tvMineSignTip.text = "今日已签到"
                when (signDataBean.sign) {
                    // Signs 1 to 5 all give the same 已签到 ("signed in") label. They are separate
                    // cases, so a change to that label must be made in each of them.
                    1 -> {
                        binding.tvSignInConfirm.text = "已签到"
                    }

                    2 -> {
                        binding.tvSignInConfirm.text = "已签到"
                    }

                    3 -> {
                        binding.tvSignInConfirm.text = "已签到"
                    }

                    4 -> {
                        binding.tvSignInConfirm.text = "已签到"
                    }

                    5 -> {
                        binding.tvSignInConfirm.text = "已签到"
                    }

                    6 -> {
                        // statusReceive6Days is treated as a three-way value. Both 0 and 2 show
                        // 已领点券 ("coupons claimed"), and any other value, 1 included, shows 去领点券
                        // ("go claim coupons"). The value 1 also drives the claim prompt in the
                        // not-signed-today sign 6 case.
                        if (SpSignIn.statusReceive6Days == 0 || SpSignIn.statusReceive6Days == 2) {
                            binding.tvSignInConfirm.text = "已领点券"
                        } else {
                            binding.tvSignInConfirm.text = "去领点券"
                        }
                    }

                    7 -> {
                        // The seventh day follows the same rule with statusReceive7Days. A value
                        // of 0 or 2 gives 已选福利 ("benefit chosen"); anything else gives 去选福利 ("go
                        // choose benefit").
                        if (SpSignIn.statusReceive7Days == 0 || SpSignIn.statusReceive7Days == 2) {
                            binding.tvSignInConfirm.text = "已选福利"
                        } else {
                            binding.tvSignInConfirm.text = "去选福利"
                        }
                    }
                }
            } else {
                // When today is not yet signed, the confirm label is set to 立即签到 ("sign in now")
                // first. Only the sign-6 case with a pending claim replaces it afterwards.
                binding.tvSignInConfirm.text = "立即签到"
                when (signDataBean.sign) {
                    0 -> {
                        // Sign 0 tests DAY_ONE against signInVideosTimes. With a threshold of 2
                        // and 0 counted videos, the tip reads 再看2次视频签到成功 ("watch 2 more videos to
                        // sign in"). Once the counter reaches 2, it becomes 签到成功 ("signed in").
                        // Cases 0 to 4 all have this shape, each using the threshold for day
                        // sign+1.
                        if (SignInStatus.DAY_ONE - SpSignIn.signInVideosTimes > 0)
                            binding.tvMineSignTip.text =
                                Html.fromHtml("再看${SignInStatus.DAY_ONE - SpSignIn.signInVideosTimes}次视频签到成功")
                        else
                            binding.tvMineSignTip.text = "签到成功"
                    }

                    1 -> {
                        // Sign 1 uses DAY_TWO. A threshold of 3 with 1 counted video leaves 2 to
                        // watch, and 3 counted gives the success text.
                        if (SignInStatus.DAY_TWO - SpSignIn.signInVideosTimes > 0)
                            binding.tvMineSignTip.text =
                                Html.fromHtml("再看${SignInStatus.DAY_TWO - SpSignIn.signInVideosTimes}次视频签到成功")
                        else
                            binding.tvMineSignTip.text = "签到成功"
                    }

                    2 -> {
                        // Sign 2 uses DAY_THREE. Unlike make-up mode, a remainder that is not
                        // positive writes a success message rather than leaving the tip alone.
                        if (SignInStatus.DAY_THREE - SpSignIn.signInVideosTimes > 0)
                            binding.tvMineSignTip.text =
                                Html.fromHtml("再看${SignInStatus.DAY_THREE - SpSignIn.signInVideosTimes}次视频签到成功")
                        else
                            binding.tvMineSignTip.text = "签到成功"
                    }

                    3 -> {
                        // Sign 3 uses DAY_FOUR with the same watch-more or success choice.
                        if (SignInStatus.DAY_FOUR - SpSignIn.signInVideosTimes > 0)
                            binding.tvMineSignTip.text =
                                Html.fromHtml("再看${SignInStatus.DAY_FOUR - SpSignIn.signInVideosTimes}次视频签到成功")
                        else
                            binding.tvMineSignTip.text = "签到成功"
                    }

                    4 -> {
                        // Sign 4 uses DAY_FIVE. It is the last case where the tip gives a plain
                        // count to success.
                        if (SignInStatus.DAY_FIVE - SpSignIn.signInVideosTimes > 0)
                            binding.tvMineSignTip.text =
                                Html.fromHtml("再看${SignInStatus.DAY_FIVE - SpSignIn.signInVideosTimes}次视频签到成功")
                        else
                            binding.tvMineSignTip.text = "签到成功"
                    }

                    5 -> {
                        // Sign 5 uses DAY_SIX, but here the tip names a reward instead of a count
                        // to success. When no videos remain it falls back to 已签到 rather than 签到成功.
                        if (SignInStatus.DAY_SIX - SpSignIn.signInVideosTimes > 0) {
                            // isSixHasExchange chooses which pack the tip promises. False promises
                            // the coupon gift pack (点券礼包), and true the exchange gift pack
                            // (兑换大礼包), so the text matches the gift or money image setSignInView
                            // puts in slot 6.
                            if (!signDataBean.isSixHasExchange) {
                                binding.tvMineSignTip.text =
                                    Html.fromHtml("观看${SignInStatus.DAY_SIX - SpSignIn.signInVideosTimes}次视频即可获得点券礼包")
                            } else {
                                binding.tvMineSignTip.text =
                                    Html.fromHtml("观看${SignInStatus.DAY_SIX - SpSignIn.signInVideosTimes}次视频即可获得兑换大礼包")
                            }
                        } else {
                            binding.tvMineSignTip.text = Html.fromHtml("已签到")
                        }
                    }

                    6 -> {
                        // When statusReceive6Days is 1, the tip and the confirm label both switch
                        // to the coupon-claim prompt (第六天签到完成，去领点券吧, "day six done, go claim your
                        // coupons"). This replaces the 立即签到 label set above, and it is the only
                        // place in this method that changes the confirm label after its branch set
                        // it.
                        if (SpSignIn.statusReceive6Days == 1) {
                            binding.tvMineSignTip.text = "第六天签到完成，去领点券吧"
                            binding.tvSignInConfirm.text = "去领点券"
                        } else {
                            if (SignInStatus.DAY_SEVEN - SpSignIn.signInVideosTimes > 0) {
                                binding.tvMineSignTip.text =
                                    Html.fromHtml("观看${SignInStatus.DAY_SEVEN - SpSignIn.signInVideosTimes}次视频即可获得高级自选皮肤")
                            } else {
                                binding.tvMineSignTip.text = Html.fromHtml("已签到")
                            }
                        }

                        // The claim prompt above stays; otherwise the tip names the videos left.
                        if (SpSignIn.statusReceive6Days != 1) {
                            // With DAY_SEVEN at 4 and 1 counted video, the tip ends as 再看3次视频签到成功
                            // ("watch 3 more videos to sign in"). At 4 or more counted videos it
                            // ends as 签到成功. A pending claim skips this block, so its prompt stays.
                            if (SignInStatus.DAY_SEVEN - SpSignIn.signInVideosTimes > 0)
                                binding.tvMineSignTip.text =
                                    Html.fromHtml("再看${SignInStatus.DAY_SEVEN - SpSignIn.signInVideosTimes}次视频签到成功")
                            else
                                binding.tvMineSignTip.text = "签到成功"
                        }
                    }
                }
            }
        }
    }

}
