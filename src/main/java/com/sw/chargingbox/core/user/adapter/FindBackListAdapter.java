/*
 * Shows a list of recoverable accounts and lets the user pick one. Each row is bound from one list
 * item: an icon, the integral count, the name, the activity value and the exchange count with a
 * fixed suffix. Tapping a row stores that item in the adapter and redraws every row. Each redraw
 * checks a row's box and sets its selected background only when its wxId matches the stored item.
 * Callers read the pick back through getSelectedAccount, which returns null until a row has been
 * tapped.
 */
package com.sw.chargingbox.core.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pritania.core.user.entity.FindBackAccountBean;
import com.sw.chargingbox.R;
import com.sw.chargingbox.util.ImageUtils;

import java.util.List;

/**
 * Lists recoverable accounts and lets the user pick exactly one. The pick is held in
 * selectedAccount and read back through getSelectedAccount.
 */
public class FindBackListAdapter extends RecyclerView.Adapter {

    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Context context;
    /**
     * Kept as passed, not copied, so the caller's later edits to the list show up only after a
     * notify call.
     */
    private List<FindBackAccountBean.Item> dataList;
    /**
     * Null until the first tap. Rows are matched to it by wxId, not by object identity, so an item
     * with the same wxId in a refreshed list still shows as checked.
     */
    private FindBackAccountBean.Item selectedAccount;

    public FindBackListAdapter(Context context, List<FindBackAccountBean.Item> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // adds the row view itself.
        return new FindBackListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_find_back, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // For an out-of-range or empty list the holder is left untouched and keeps whatever it
        // showed for its previous position.
        if (dataList == null || dataList.size() <= 0 || position >= dataList.size()) {
            return;
        }
        FindBackAccountBean.Item item = dataList.get(position);
        // Every holder comes from onCreateViewHolder, so these casts hold for each row.
        ImageUtils.loadImg(((FindBackListAdapter.ViewHolder) holder).ivIcon, item.getImgUrl());
        ((FindBackListAdapter.ViewHolder) holder).tvCoin.setText(String.valueOf(item.getIntegral()));
        ((FindBackListAdapter.ViewHolder) holder).tvName.setText(String.valueOf(item.getName()));
        ((FindBackListAdapter.ViewHolder) holder).tvActive.setText(String.valueOf(item.getActivity()));
        ((FindBackListAdapter.ViewHolder) holder).tvRecord.setText(item.getExchangeCount() + "条");

        ((FindBackListAdapter.ViewHolder) holder).cbAccount.setClickable(false);
        ((FindBackListAdapter.ViewHolder) holder).clAccount.setOnClickListener(v -> {
            // The click handler captures this row's item, so a tap selects whatever the row was
            // last bound to.
            selectedAccount = item;
            // A full rebind is needed so the previously checked row clears. For example, with A
            // selected, tapping B sets selectedAccount to B, and on rebind A's wxId no longer
            // matches, so A unchecks.
            notifyDataSetChanged();
        });
        // TextUtils.equals treats two nulls as equal, so if the selected item's wxId is null,
        // every row whose wxId is also null shows as checked.
        if (selectedAccount != null && TextUtils.equals(selectedAccount.getWxId(), item.getWxId())) {
            ((FindBackListAdapter.ViewHolder) holder).cbAccount.setChecked(true);
            ((FindBackListAdapter.ViewHolder) holder).clAccount.setBackgroundResource(R.drawable.shape_binding_select);
        } else {
            ((FindBackListAdapter.ViewHolder) holder).cbAccount.setChecked(false);
            ((FindBackListAdapter.ViewHolder) holder).clAccount.setBackgroundResource(R.drawable.shape_binding_un_select);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which also keeps onBindViewHolder from being called.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the base adapter, which returns 0, so all rows share one view type and one
        // layout.
        return super.getItemViewType(position);
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clAccount;
        private CheckBox cbAccount;
        private ImageView ivIcon;
        private TextView tvCoin;
        private TextView tvName;
        private TextView tvActive;
        private TextView tvRecord;

        public ViewHolder(View view) {
            super(view);
            // Each id must exist in item_find_back. A missing one leaves its field null, and the
            // first bind of that field throws.
            clAccount = view.findViewById(R.id.cl_account);
            cbAccount = view.findViewById(R.id.cb_account);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvCoin = view.findViewById(R.id.tv_coin);
            tvActive = view.findViewById(R.id.tv_active);
            tvRecord = view.findViewById(R.id.tv_record);
        }
    }

    /**
     * Returns the same object that was tapped in the list, or null if nothing has been picked yet.
     */
    public FindBackAccountBean.Item getSelectedAccount() {
        return selectedAccount;
    }
}
