/*
 * Action that moves MapView's selection among indices 0 to 7 by a fixed table for each key. Keys
 * are checked in the order 8, 2, 6, 4, so only the first pressed key counts; for example, index 3
 * with key 6 becomes 1.
 */
package unnamed;

import calrarel.CalraRel;

final class RotateAction implements Action3 {
	static {
		CalraRel.classLoaded("ve");
	}

	RotateAction(Session session) {
	}

	public final void run() {
		int i = MapView.getInstance().selectedIndex;
		// Key 8 maps 0, 1, 3 and 5 to 4, 5, 6 and 7, and key 2 maps them back; every other index
		// stays where it is.
		if (main.MessageStatusTwo.isKeyPressed(8)) {
			if (i == 0)
				i = 4;
			else if (i == 1)
				i = 5;
			else if (i == 3)
				i = 6;
			else if (i == 5)
				i = 7;
			// Any checked key flags a redraw even when the index does not change, as with key 8 on
			// index 2.
			MapView.getInstance().redrawNeeded = true;
		} else if (main.MessageStatusTwo.isKeyPressed(2)) {
			if (i == 4)
				i = 0;
			else if (i == 5)
				i = 1;
			else if (i == 6)
				i = 3;
			else if (i == 7)
				i = 5;
			MapView.getInstance().redrawNeeded = true;
		} else if (main.MessageStatusTwo.isKeyPressed(6)) {
			if (i == 0)
				i = 3;
			else if (i == 1)
				i = 2;
			else if (i == 3)
				i = 1;
			else if (i == 4)
				i = 3;
			else if (i == 6)
				i = 7;
			MapView.getInstance().redrawNeeded = true;
		} else if (main.MessageStatusTwo.isKeyPressed(4)) {
			if (i == 1)
				i = 3;
			else if (i == 2)
				i = 1;
			else if (i == 3)
				i = 0;
			else if (i == 5)
				i = 3;
			else if (i == 6)
				i = 4;
			else if (i == 7)
				i = 6;
			MapView.getInstance().redrawNeeded = true;
		}
		if (MapView.getInstance().redrawNeeded)
			MapView.getInstance().selectedIndex = i;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ve");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
