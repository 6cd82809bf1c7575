/*
 * Lists service-type strings and highlights a single tapped row. The selection is an index in
 * selectedPosition. Taps or setSelectedPosition set it, and getSelectedPosition reads it. Each
 * bind compares the row's position with that index to pick the selected or plain styling.
 */
package com.sw.chargingbox.core.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chargingbox.R;

import java.util.List;

public class ServiceTypeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> dataList;
    /**
     * -1 means nothing is selected. getSelectedPosition returns -1 until the first tap or a
     * setSelectedPosition(-1).
     */
    private int selectedPosition = -1;


    /**
     * The list is kept by reference, so later edits appear only after the caller notifies the
     * adapter.
     */
    public ServiceTypeAdapter(Context context, List<String> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_type, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Empty-list guard. getItemCount already returns 0 here, so binds rarely reach it.
        if (this.dataList == null || this.dataList.size() <= 0) {
            return;
        }
        if (position < this.dataList.size()) {
            String str = this.dataList.get(position);
            ViewHolder h = (ViewHolder) holder;

            h.tvType.setText(str);
            // A tap stores the index and rebinds every row, so only one row stays highlighted.
            // There is no listener, so callers read getSelectedPosition.
            h.clMain.setOnClickListener(v -> {
                selectedPosition = position;
                notifyDataSetChanged();
            });

            // Both branches restyle the row because a recycled holder keeps the background of the
            // row it last showed.
            if (selectedPosition == position) {
                h.clMain.setBackgroundResource(R.drawable.shape_blue_radius_8dp);
                h.tvType.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                h.clMain.setBackgroundResource(R.drawable.shape_f9f9f9_radius_8dp);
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
        private ConstraintLayout clMain;
        private TextView tvType;

        public ViewHolder(View inflate) {
            super(inflate);
            clMain = inflate.findViewById(R.id.cl_main);
            tvType = inflate.findViewById(R.id.tv_type);
        }
    }

    /**
     * The index refers to the list as currently held. If that list shrinks, a stored index past
     * its end matches no row.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Unlike a tap, this does not call notifyDataSetChanged. The highlight changes only when rows
     * are next bound, so callers notify if they need it at once.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
