/*
 * Plain data record holding an id, type, count, level, experience, gold, score and text, with no
 * methods beyond the static load hooks.
 */
package unnamed;

import calrarel.CalraRel;

public final class PlayerStats {

	public short id;
	public byte type;
	public int count;
	public int level;
	public int exp;
	public int gold;
	public int score;
	public String text;

	static {
		CalraRel.classLoaded("buo");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buo");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
