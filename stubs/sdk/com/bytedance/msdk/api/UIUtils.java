/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * UIUtils: dp/px helpers computed from the context's display metrics.
 */
package com.bytedance.msdk.api;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }
}
