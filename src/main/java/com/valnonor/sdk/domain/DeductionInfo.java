/*
 * Holds one coupon's terms as strings for DeductionAdapter's rows. In the tests, the row's tag,
 * marks and background follow av and gid.
 */
package com.valnonor.sdk.domain;

/**
 * One coupon in the deduction list.
 */
public class DeductionInfo {
	/**
	 * Shown after "￥", so "10" reads "￥10".
	 */
	private String coupon_money;
	/**
	 * "100" reads "满100元可用".
	 */
	private String pay_money;
	/**
	 * Shown after "有效期：".
	 */
	private String av_time;
	private String av;
	private String gid;
	private String select;

	public String getCoupon_money() {
		return coupon_money;
	}

	public void setCoupon_money(String coupon_money) {
		this.coupon_money = coupon_money;
	}

	public String getPay_money() {
		return pay_money;
	}

	public void setPay_money(String pay_money) {
		this.pay_money = pay_money;
	}

	public String getAv_time() {
		return av_time;
	}

	public void setAv_time(String av_time) {
		this.av_time = av_time;
	}

	public String getAv() {
		return av;
	}

	public void setAv(String av) {
		this.av = av;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public String getSelect() {
		return select;
	}

	public void setSelect(String select) {
		this.select = select;
	}
}
