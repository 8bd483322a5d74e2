/*
 * Generic list adapter that inflates each row from a layout looked up by name and caches an
 * ItemViewHolder in the row's tag. Filling the row is left to the subclass's bindItem. A null list
 * is replaced by an empty one, so getCount starts at zero instead of failing.
 */
package com.valnonor.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valnonor.sdk.util.MResource;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
	protected List<T> items;		
	/**
	 * Set from the parent on every getView call, and null before the first one.
	 */
	protected Context context;
	
	/** 动态获取布局*/	
	private String layoutName = "";
	public BaseListAdapter(List<T> items,String name) {
		super();
		this.items = items == null ? new ArrayList<T>() : items;
		layoutName = name;
	}	
	public void setItems(List<T> items) {
		this.items = items == null ? new ArrayList<T>() : items;
		notifyDataSetChanged();
	}
	public void addItems(List<T> items) {
		if(this.items == null) this.items = new ArrayList<T>();
		this.items.addAll(items);
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	@Override
	public T getItem(int position) {
		return items.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		context = parent.getContext();
		ItemViewHolder holder;
		if (convertView == null) {
			// Inflated with a null root, so the root's XML layout params are not applied at
			// inflation time.
			convertView = LayoutInflater.from(context).inflate(MResource.getIdByName(context, "layout", layoutName), null);
			holder = new ItemViewHolder(this, convertView);
			convertView.setTag(holder);
		}else{
			holder = (ItemViewHolder) convertView.getTag();
		}
		bindItem(holder, getItem(position));
		return convertView;
	}
	
	protected abstract void bindItem(ItemViewHolder holder, T item);
}
