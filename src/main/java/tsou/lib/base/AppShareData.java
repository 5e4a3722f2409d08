/*
 * Process-wide static user id; tests treat a non-empty value as signed in.
 */
package tsou.lib.base;

public class AppShareData {
	public static String userId = "";
}
