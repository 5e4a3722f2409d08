/*
 * Channel bean adding an id and type, which BaseView clicks pass on as the content screen's typeID
 * and type.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ChannelBean extends TsouBean {
	private String id, type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
