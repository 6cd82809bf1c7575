/*
 * Fills a marquee view with twenty generated lines and starts it scrolling. Each line
 * congratulates a user, named by passing genUid through getShowName, on cashing out coins for an
 * amount of 50 or 100.
 */
package com.sw.chargingbox.util;

import android.content.Context;

import com.sw.chargingbox.view.marquee.MyMarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MarqueeHelper {
    public static void cashMarqueeData(Context context, MyMarqueeView marqueeView) {
        /**----------------------跑马灯------------------------**/
        List<String> marList = new ArrayList<>();
        String[] prize = {"50", "100"};
        for (int i = 0; i < 20; i++) {
            // nextInt(2) yields 0 or 1, which are exactly the two indexes of prize.
            int random = new Random().nextInt(2);
            marList.add(String.format("恭喜用户%s使用金币提现%s元", DesensitizationUtils.getShowName(CommonUtil.genUid()), prize[random]));
        }
        marqueeView.startWithList(marList);

        // Tapping an item does nothing.
        marqueeView.setOnItemClickListener((position, v) -> {
        });
    }
}
