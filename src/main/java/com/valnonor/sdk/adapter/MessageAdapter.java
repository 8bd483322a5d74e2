/*
 * Binds each message into the valnonor_item_message layout; because setVisible hides on true,
 * v_point is visible only when the status is 1.
 */
package com.valnonor.sdk.adapter;

import com.valnonor.sdk.domain.MessageResult;

import java.util.List;

public class MessageAdapter extends BaseListAdapter<MessageResult.CBean>{
	
	public MessageAdapter(List<MessageResult.CBean> items) {
		super(items, "valnonor_item_message");
	}

	@Override
	protected void bindItem(ItemViewHolder holder, MessageResult.CBean item) {
		
		holder.setText("tv_title", item.getTitle())
			  .setText("tv_time", item.getAddtime())
			  .setText("tv_content", item.getContent())
			  .setVisible("v_point", item.getStatus() != 1);
	}

}
