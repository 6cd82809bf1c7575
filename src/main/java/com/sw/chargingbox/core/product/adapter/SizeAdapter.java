/*
 * Shows product size names as tappable rows, highlights the selected one, and reports taps. The
 * constructor takes the list and an initial selection. Each bind sets the text, a click handler
 * and the highlight. A tap stores the tapped item, rebinds every row, then calls the optional
 * listener. getSelectedSize returns the current selection.
 */
package com.sw.chargingbox.core.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sw.chargingbox.R;
import com.sw.chargingbox.core.product.bean.ProductSizeBean;

import java.util.ArrayList;

/**
 * Size list with a single selection held in selectedSize. Rows are matched to the selection by
 * getId, and selectedSize may start as null.
 */
public class SizeAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<ProductSizeBean> dataList;
    private ItemOnClickListener mItemOnClickListener;
    private ProductSizeBean selectedSize = null;

    /**
     * The list is kept as passed, not copied, so later edits to it show only after a notify call.
     */
    public SizeAdapter(Context context, ArrayList<ProductSizeBean> list, ProductSizeBean bean) {
        this.context = context;
        this.dataList = list;
        this.selectedSize = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_size_type, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Empty-list guard. getItemCount returns 0 in that case, so binds normally do not reach
        // here.
        if (this.dataList == null || this.dataList.size() <= 0) {
            return;
        }
        if (position < this.dataList.size()) {
            ProductSizeBean item = this.dataList.get(position);
            ViewHolder h = (ViewHolder) holder;
            // This renames the bean inside the shared list, so the change persists. After the
            // first bind, the name no longer equals "price".
            if (TextUtils.equals(item.getName(), "price")) {
                item.setName("图片同款");
            }
            h.tvType.setText(item.getName());
            // The lambda captures the position at bind time. notifyDataSetChanged rebinds every
            // row, so the captured positions stay current while the list is unchanged.
            h.tvType.setOnClickListener(v -> {
                selectedSize = dataList.get(position);
                notifyDataSetChanged();
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onClick(v, position);
                }
            });

            // Both branches set the background and text colour because recycled holders keep the
            // styling of the row they showed before.
            if (selectedSize != null && selectedSize.getId() == dataList.get(position).getId()) {
                h.tvType.setBackgroundResource(R.drawable.shape_white_blue_1dp_radius_2dp);
                h.tvType.setTextColor(context.getResources().getColor(R.color.blue_1E80F1));
            } else {
                h.tvType.setBackgroundResource(R.drawable.shape_f9f9f9_radius_8dp);
                h.tvType.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvType;

        public ViewHolder(View inflate) {
            super(inflate);
            tvType = inflate.findViewById(R.id.tv_type);
        }
    }

    /**
     * Returns the last tapped item, or the constructor's bean if no row has been tapped.
     */
    public ProductSizeBean getSelectedSize() {
        return selectedSize;
    }

    public void setItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    /**
     * Called after selectedSize is updated, so getSelectedSize already returns the tapped item.
     */
    public interface ItemOnClickListener {
        /**
         * 点击事件
         */
        void onClick(View v, int position);
    }
}
