/*
 * Action that, when run, sends its three stored integers in order through
 * PacketSender5.sendIntBytes and changes nothing else on screen.
 */
package unnamed;

import calrarel.CalraRel;

final class TripleAction2 implements Action3 {
	private final int first;
	private final int second;
	private final int third;

	static {
		CalraRel.classLoaded("uw");
	}

	TripleAction2(Session session, int i, int j, int k) {
		first = i;
		second = j;
		third = k;
	}

	public final void run() {
		PacketSender5.getInstance().sendIntBytes(first, second,
				third);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("uw");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
