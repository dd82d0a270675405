/*
 * Feeds an AdapterView one purchase row per list entry. getView reuses the recycled row when one
 * is passed in and otherwise inflates the row layout. It then writes six text fields from the
 * entry at that position. Item ids are simply positions.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.models.res.PurchasedModel;

import java.util.List;

/**
 * One row per purchase: invoice, amount, plan, what was bought, purchase and expiry dates.
 */
public class MyPurchaseAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<PurchasedModel.DataBean> list;

    public MyPurchaseAdapter(Context mContext, List<PurchasedModel.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PurchasedModel.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it stays stable only while the list's order and
        // contents don't change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is a previously returned row of the same layout; inflating only when it is
        // null avoids creating a view for every scrolled row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.my_purchase_item, parent, false);
        }
        // All six fields are overwritten on each call, so a recycled row never shows the previous
        // purchase's values.
        PurchasedModel.DataBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.purchase_invoice)).setText(item.getInvoiceNo());
        ((TextView) convertView.findViewById(R.id.purchase_amount)).setText(item.getPaidAmount());
        ((TextView) convertView.findViewById(R.id.purchase_plan)).setText(item.getActivePlan());
        ((TextView) convertView.findViewById(R.id.purchase_item)).setText(item.getCrushesBoosts());
        ((TextView) convertView.findViewById(R.id.purchase_date)).setText(item.getPurchaseDate());
        ((TextView) convertView.findViewById(R.id.purchase_expiry)).setText(item.getExpiryDate());
        // The same view is returned whether it was reused or inflated.
        return convertView;
    }
}
