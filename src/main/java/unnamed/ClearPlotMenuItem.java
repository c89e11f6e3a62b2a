/*
 * Menu entry with a label and an action whose icon is frame 1 of GameCanvas.vpSprite, drawn at the
 * given point. The constructor passes only the label and action on.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ClearPlotMenuItem extends MenuItem2 {
	static {
		CalraRel.classLoaded("bak");
	}

	ClearPlotMenuItem(GameCanvas screen, String label, Action3 action) {
		super(label, action);
	}

	public final void paint(Graphics graphics, int x, int y) {
		GameCanvas.vpSprite.drawFrame(1, x, y, 0, 3, graphics);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bak");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
