/*
 * Product bean adding a logo URL and a price2 string, which the product rows show as picture and
 * price.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ImageListBean extends TsouBean {
	private String logo, price2;

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getPrice2() {
		return price2;
	}

	public void setPrice2(String price2) {
		this.price2 = price2;
	}
}
