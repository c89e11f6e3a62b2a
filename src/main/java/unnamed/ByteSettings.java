package unnamed;

import calrarel.CalraRel;

/** The player's figures on the stats tab (copy C's bxy): the level and its progress, then five stats, each out of 100. */
public final class ByteSettings {

	public byte mode;
	public byte state;
	public byte flags1;
	public byte flags2;
	public byte flags3;
	public byte flags4;
	public byte flags5;

	static {
		CalraRel.classLoaded("bxy");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxy");
	}

	public static void staticSuperCleaningRoutine() {}
}
