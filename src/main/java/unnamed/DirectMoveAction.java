/*
 * Action that, when run, sends its three stored integers in order through
 * PacketSender5.sendIntByteShort and leaves the screen as it is.
 */
package unnamed;

import calrarel.CalraRel;

final class DirectMoveAction implements Action3 {
	private final int first;
	private final int second;
	private final int third;

	static {
		CalraRel.classLoaded("vk");
	}

	DirectMoveAction(ActionHost actionhost, int i, int j, int k) {
		first = i;
		second = j;
		third = k;
	}

	public final void run() {
		PacketSender5.getInstance().sendIntByteShort(first, second, third);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
