/*
 * Plain data holder with public byte, flag, int and String fields, with no behavior beyond
 * reporting its class load to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

public final class ItemData {
	
	public byte kind;
	public byte level;
	public byte count;
	public boolean active;
	public boolean visible;
	public int value;
	public String label;

	static {
		CalraRel.classLoaded("bfl");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfl");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}
