/*
 * Serializable base bean carrying a title, so beans can travel as intent extras.
 */
package tsou.lib.base;

import java.io.Serializable;

public class TsouBean implements Serializable {
	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
