package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class bak extends MenuItem2 {
	static {
		CalraRel.classLoaded("bak");
	}

	bak(FarmScreen screen, String label, Action3 action) {
		super(label, action);
	}

	public final void drawIcon(Graphics graphics, int x, int y) {
		FarmScreen.buttonIcons.drawFrame(1, x, y, 0, 3, graphics);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bak");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
