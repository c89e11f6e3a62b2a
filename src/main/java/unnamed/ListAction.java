/*
 * Action that asks for confirmation with labels[index] as the message; confirming runs a
 * MoveAction, which sends x, y and index and then clears the screen.
 */
package unnamed;

import calrarel.CalraRel;

final class ListAction implements Action3 {
	private final String[] labels;
	private final int index;
	private final int x;
	private final int y;

	static {
		CalraRel.classLoaded("ux");
	}

	ListAction(Session session, String names[], int i, int j,
			int k) {
		labels = names;
		index = i;
		x = j;
		y = k;
	}

	public final void run() {
		main.MessageStatusTwo.showConfirm(labels[index], new MoveAction(this, x, y,
				index));
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ux");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
