package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class bxu {

	public int level;
	public String title;
	public String summary;
	public String url;
	public String author;
	public String date;
	public Vector entries;

	static {
		CalraRel.classLoaded("bxu");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxu");
	}

	public static void staticSuperCleaningRoutine() {}
}
