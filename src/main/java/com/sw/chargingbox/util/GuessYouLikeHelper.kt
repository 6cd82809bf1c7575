/*
 * Inflates a recommendation section into the container the caller supplies and fills it with a
 * two-column product grid. Each call adds another inflated view with its own adapter, so calling
 * it twice on the same container shows the section twice.
 */
package com.sw.chargingbox.util

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.chargingbox.R
import com.sw.chargingbox.core.product.adapter.ProductAdapter
import com.sw.chargingbox.core.product.bean.ProductBean
import java.util.ArrayList

/**
 * 更多推荐
 *
 */
object GuessYouLikeHelper {

    @JvmStatic
    fun guessMain(activity: Activity?, frameLayout: FrameLayout, productBeans: ArrayList<ProductBean>) {
        val adapter by lazy { ProductAdapter() }
        // Inflated with no parent, so the root's layout params from the XML are not applied;
        // addView gives the view the frame's default params.
        val view = LayoutInflater.from(activity).inflate(R.layout.include_guess_you_like, null)
        frameLayout.addView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(activity!!, 2)
        adapter.setNewData(productBeans)
    }

}
