/*
 * Takes clicks already filtered by OnFastClickListener for the held charging fragment and
 * dispatches them by view id.
 */
package com.sw.chargingbox.core.charging

import android.view.View
import com.sw.chargingbox.listener.OnFastClickListener

class ChargingListener(var fragment: ChargingFragment) : OnFastClickListener() {


    override fun onViewClick(view: View) {
        when (view.id) {
        }
    }
}
