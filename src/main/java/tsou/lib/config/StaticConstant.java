/*
 * Screen width in pixels, read once from the system display metrics when the class loads.
 */
package tsou.lib.config;

import android.content.res.Resources;

public class StaticConstant {
	public static int sWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
}
