/*
 * Caches the child views of one coupon row. DeductionAdapter fills it once when the row is
 * inflated and reads it back from the view's tag on reuse.
 */
package com.valnonor.sdk.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class DeductionViewHolder {
	/**
	 * 通用券时显示的提示
	 */
	TextView tipsView;
	/**
	 * 选中状态图标
	 */
	ImageView selectImage;
	/**
	 * 通用券\专用券
	 */
	TextView tagView;
	/**
	 * 红包金额
	 */
	TextView moneyView;
	/**
	 * 使用条件（满多少元可用）
	 */
	TextView conditionsView;
	/**
	 * 可以使用的时间
	 */
	TextView timeView;
	/**
	 * 整个  relativelayout
	 */
	RelativeLayout container;
    final DeductionAdapter adapter;

    DeductionViewHolder(DeductionAdapter deductionAdapter) {
        this.adapter = deductionAdapter;
    }
}
