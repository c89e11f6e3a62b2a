/*
 * Menu entry with a label and an action whose icon is frame 0 of GameCanvas.vpSprite, drawn at the
 * given point. The constructor passes only the label and action on.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class TendPlotMenuItem extends MenuItem2 {
	static {
		CalraRel.classLoaded("bai");
	}

	TendPlotMenuItem(GameCanvas screen, String label, Action3 action) {
		super(label, action);
	}

	public final void paint(Graphics graphics, int x, int y) {
		GameCanvas.vpSprite.drawFrame(0, x, y, 0, 3, graphics);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bai");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
