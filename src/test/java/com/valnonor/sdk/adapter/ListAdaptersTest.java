/*
 * Checks how MessageAdapter and DeductionAdapter bind rows, calling getView as a ListView would.
 * Position 0 gets no view and must inflate one. Position 1 gets that row back, so each value from
 * the first item must be overwritten. Views are found by resource name through MResource.
 * Drawables are compared by the resource id that Robolectric records for each one.
 */
package com.valnonor.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valnonor.sdk.domain.DeductionInfo;
import com.valnonor.sdk.domain.MessageResult;
import com.valnonor.sdk.util.MResource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Rows as a ListView asks for them: the first inflated, the next bound into the recycled view.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
	private Activity activity;
	private ListView list;

	@Before
	public void showList() {
		// Setting the list as the content attaches it, so getView gets a parent that is in the
		// window.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		list = new ListView(activity);
		activity.setContentView(list);
	}

	private View view(View row, String id) {
		// getIdentifier returns 0 for a name that does not exist.
		return row.findViewById(MResource.getIdByName(activity, "id", id));
	}

	private String text(View row, String id) {
		return ((TextView) view(row, id)).getText().toString();
	}

	private static MessageResult.CBean message(String title, int status) {
		MessageResult.CBean message = new MessageResult.CBean();
		message.setTitle(title);
		message.setAddtime("2026-12-01");
		// The body is derived from the title: "unread" gives "unread body".
		message.setContent(title + " body");
		message.setStatus(status);
		return message;
	}

	@Test
	public void messageRowsShowTheirTextsAndTheDotForStatusOne() {
		MessageAdapter adapter = new MessageAdapter(List.of(message("unread", 1), message("read", 0)));
		list.setAdapter(adapter);
		View row = adapter.getView(0, null, list);
		assertEquals("unread", text(row, "tv_title"));
		assertEquals("2026-12-01", text(row, "tv_time"));
		assertEquals("unread body", text(row, "tv_content"));
		assertEquals(View.VISIBLE, view(row, "v_point").getVisibility());
		// Reusing the row checks that a status of 0 actively hides the dot that row 0 showed.
		row = adapter.getView(1, row, list);
		assertEquals("read", text(row, "tv_title"));
		assertEquals(View.GONE, view(row, "v_point").getVisibility());

		// A null list must give a count of 0, and addItems must then append one item.
		adapter.setItems(null);
		assertEquals(0, list.getCount());
		adapter.addItems(List.of(message("new", 1)));
		assertEquals(1, list.getCount());
	}

	private void assertDrawn(String drawable, Drawable drawn) {
		// This fails if the drawable was not created from a resource, or was created from another
		// one.
		assertEquals(MResource.getIdByName(activity, "drawable", drawable), shadowOf(drawn).getCreatedFromResId());
	}

	private static DeductionInfo coupon(String money, String av, String gid, String select) {
		DeductionInfo coupon = new DeductionInfo();
		coupon.setCoupon_money(money);
		coupon.setPay_money("100");
		coupon.setAv_time("2026-12-31");
		coupon.setAv(av);
		coupon.setGid(gid);
		coupon.setSelect(select);
		return coupon;
	}

	@Test
	public void couponRowsShowTheirTermsAndMarksByAvAndGid() {
		// The first coupon has av "1", gid "0" and select "0"; the second has av "0", gid "7" and
		// select "1". The tag, marks and background must flip between them.
		List<DeductionInfo> coupons = List.of(coupon("10", "1", "0", "0"), coupon("5", "0", "7", "1"));
		DeductionAdapter adapter = new DeductionAdapter(activity, coupons);
		list.setAdapter(adapter);
		View row = adapter.getView(0, null, list);
		assertEquals("￥10", text(row, "deduction_money"));
		// This is built from pay_money "100", which both coupons share.
		assertEquals("满100元可用", text(row, "deduction_conditions"));
		assertEquals("有效期：2026-12-31", text(row, "deduction_time"));
		assertEquals("通用券", text(row, "text_tag"));
		assertEquals(View.VISIBLE, view(row, "select_image").getVisibility());
		assertEquals(View.VISIBLE, view(row, "tips").getVisibility());
		assertDrawn("round_coupon_background3", row.getBackground());
		assertDrawn("valnonor_complaint_yuan", ((ImageView) view(row, "select_image")).getDrawable());
		// The recycled row must switch its tag, both marks, its background and its drawable to the
		// second coupon's values.
		row = adapter.getView(1, row, list);
		assertEquals("￥5", text(row, "deduction_money"));
		assertEquals("专用券", text(row, "text_tag"));
		assertEquals(View.GONE, view(row, "select_image").getVisibility());
		assertEquals(View.GONE, view(row, "tips").getVisibility());
		assertDrawn("round_coupon_background2", row.getBackground());
		assertDrawn("valnonor_complaint_yuan2", ((ImageView) view(row, "select_image")).getDrawable());
	}
}
