/*
 * Menu item drawn as frame iconId of GlobalState.tileSheet, one pixel right of and below the given
 * point with anchor 3; the label and action go to MenuItem2 unchanged.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconItem extends MenuItem2 {
	private final int iconId;

	static {
		CalraRel.classLoaded("ut");
	}

	IconItem(AvatarMapScreen screen, String label, Action3 action, int i) {
		super(label, action);
		iconId = i;
	}

	public final void paint(Graphics g, int i, int j) {
		GlobalState.tileSheet.drawFrame(iconId, i + 1, j + 1, 0, 3, g);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ut");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
