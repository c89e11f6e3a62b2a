/*
 * Plain holder of a labelled integer value and its maximum, with no behaviour beyond the load-time
 * hooks.
 */
package unnamed;

import calrarel.CalraRel;

public final class NamedValue {

	public int value;
	public int maxValue;
	public String label;

	static {
		CalraRel.classLoaded("bul");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bul");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
