/*
 * Wraps one row view for BaseListAdapter and sets children by resource id name, looking each one
 * up with findViewById on every call; both setters return this so calls chain.
 */
package com.valnonor.sdk.adapter;

import android.view.View;
import android.widget.TextView;

import com.valnonor.sdk.util.MResource;

class ItemViewHolder {	
	private View itemView;
	final BaseListAdapter adapter;
	@SuppressWarnings("rawtypes")
	public ItemViewHolder(BaseListAdapter adapter, View itemView) {
		super();
		this.adapter = adapter;
		this.itemView = itemView;
	}	
	public ItemViewHolder setText(String id,CharSequence text) {
		((TextView) itemView.findViewById(MResource.getIdByName(itemView.getContext(), "id", id))).setText(text);
		return this;
	}
	/**
	 * Passing true hides the view with GONE; passing false makes it visible.
	 */
	public ItemViewHolder setVisible(String id,boolean gone){
		itemView.findViewById(MResource.getIdByName(itemView.getContext(), "id", id)).setVisibility(gone?View.GONE:View.VISIBLE);
		return this;
	}
}
