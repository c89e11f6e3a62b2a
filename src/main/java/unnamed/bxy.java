package unnamed;

import calrarel.CalraRel;

public final class bxy {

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
