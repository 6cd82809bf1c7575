/*
 * Adds a DialogFragment through a transaction started from an activity or a fragment, committing
 * with commitAllowingStateLoss so it still goes through after state has been saved.
 */
package com.sw.chargingbox.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.sw.chargingbox.base.BaseActivity

object DialogHelper {
    @JvmStatic
    fun show(activity: BaseActivity, dialog: DialogFragment?) {
        if (dialog == null) {
            return
        }
        val ft = activity.supportFragmentManager.beginTransaction()
        ft.add(dialog, "")
        ft.commitAllowingStateLoss()
    }

    @JvmStatic
    fun show(fragment: Fragment, dialog: DialogFragment?) {
        // Unlike the activity overload, this one skips a dialog that is already added, so repeated
        // calls do not add it twice.
        if (dialog != null && !dialog.isAdded) {
            val ft = fragment.parentFragmentManager.beginTransaction()
            ft.add(dialog, "")
            ft.commitAllowingStateLoss()
        }
    }
}
