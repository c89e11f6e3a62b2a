package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** An entry of the server's link menu: a command id to send, else an address to open, else a place of the portal. */
public final class ShortcutInfo {

	public int commandId;
	public String title;
	public String summary;
	public String address;
	public int targetKind;
	public int targetId;
	public Vector entries;

	static {
		CalraRel.classLoaded("bxu");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxu");
	}

	public static void staticSuperCleaningRoutine() {}
}
