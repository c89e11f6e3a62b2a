/*
 * Action that sends x, y and index through PacketSender5.sendIntByteShort and then clears the
 * screen, unlike DirectMoveAction, which leaves the screen as it is.
 */
package unnamed;

import calrarel.CalraRel;

final class MoveAction implements Action3 {
	private final int x;
	private final int y;
	private final int index;

	static {
		CalraRel.classLoaded("va");
	}

	MoveAction(ListAction listaction, int i, int j, int k) {
		x = i;
		y = j;
		index = k;
	}

	public final void run() {
		PacketSender5.getInstance().sendIntByteShort(x, y, index);
		main.MessageStatusTwo.clearScreen();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("va");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
