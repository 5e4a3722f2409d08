/*
 * Type id strings; the product tests use ID_1 and ID_2 to pick row layouts.
 */
package tsou.lib.config;

public class TypeConstant {
	public static final String ID_1 = "1";
	public static final String ID_2 = "2";
	public static final String IMAGE = "image";
}
