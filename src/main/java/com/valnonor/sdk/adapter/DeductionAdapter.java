/*
 * Lists deduction coupons, one row per DeductionInfo in the public deductions list. The row layout
 * is inflated once per recycled view, and its child views are cached in a DeductionViewHolder.
 * Each bind sets every view from the current item, so a reused row keeps nothing from the row it
 * held before.
 */
package com.valnonor.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valnonor.sdk.domain.DeductionInfo;
import com.valnonor.sdk.util.MResource;

import java.util.ArrayList;
import java.util.List;

public class DeductionAdapter extends BaseAdapter {

    public List<DeductionInfo> deductions = new ArrayList<DeductionInfo>();
    private Context context;

    public DeductionAdapter(Context context,List<DeductionInfo> deductions) {
        // The caller's list is stored as given, replacing the initial empty list; later edits to
        // it appear after notifyDataSetChanged.
        this.deductions = deductions;
        this.context = context;
    }

    @Override
    public int getCount() {
        return deductions.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer; getView reads row data from deductions by
        // index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	DeductionViewHolder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(
            		MResource.getIdByName(context, "layout","valnonor_deduction_layout"), null);
            holder = new DeductionViewHolder(this);
            holder.tipsView = convertView.findViewById(MResource.getIdByName(context, "id","tips"));
            holder.selectImage = convertView.findViewById(MResource.getIdByName(context, "id","select_image"));
            holder.tagView = convertView.findViewById(MResource.getIdByName(context, "id","text_tag"));
            holder.moneyView = convertView.findViewById(MResource.getIdByName(context, "id","deduction_money"));
            holder.conditionsView = convertView.findViewById(MResource.getIdByName(context, "id","deduction_conditions"));
            holder.timeView = convertView.findViewById(MResource.getIdByName(context, "id","deduction_time"));
            holder.container = convertView.findViewById(MResource.getIdByName(context, "id","relative"));
            convertView.setTag(holder);
        }else{
        	holder = (DeductionViewHolder) convertView.getTag();
        }
        // Example: coupon money 5 and pay money 50 give "￥5" and "满50元可用", meaning usable once the
        // payment reaches 50 yuan.
        holder.moneyView.setText("￥" + deductions.get(position).getCoupon_money());
        holder.conditionsView.setText("满" + deductions.get(position).getPay_money()  + "元可用");
        holder.timeView.setText("有效期：" + deductions.get(position).getAv_time());
        // Av "1" shows the select icon over background3; any other value hides it and uses
        // background2. Equals is called on the value, so it must not be null.
        if(deductions.get(position).getAv().equals("1")){
        	holder.selectImage.setVisibility(View.VISIBLE);
        	holder.container.setBackgroundResource(
        			MResource.getIdByName(context, "drawable","round_coupon_background3"));
        }else{
        	holder.selectImage.setVisibility(View.GONE);
        	holder.container.setBackgroundResource(
        			MResource.getIdByName(context, "drawable","round_coupon_background2"));
        }
        // Gid "0" labels the row a general coupon and shows the tips view; any other gid labels it
        // a dedicated coupon and hides the tips.
        if(deductions.get(position).getGid().equals("0")){
            holder.tagView.setText("通用券");
            holder.tipsView.setVisibility(View.VISIBLE);
        }else {
            holder.tagView.setText("专用券");
            holder.tipsView.setVisibility(View.GONE);
        }
        // Select "0" uses the valnonor_complaint_yuan drawable and any other value uses
        // valnonor_complaint_yuan2; the icon's visibility stays as set from av above.
        if(deductions.get(position).getSelect().equals("0")){
            holder.selectImage.setImageResource(
            		MResource.getIdByName(context, "drawable","valnonor_complaint_yuan"));
        }else {
            holder.selectImage.setImageResource(
            		MResource.getIdByName(context, "drawable","valnonor_complaint_yuan2"));
        }
        return convertView;
    }

}
