/*
 * Menu entry that keeps its own SpriteEntry and paints it as the icon at the given point, instead
 * of a fixed sheet frame. The label and action go to MenuItem2, and the screen argument is not
 * kept.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class UnitOrderMenuItem extends MenuItem2 {
	private final SpriteEntry sprite;

	static {
		CalraRel.classLoaded("bav");
	}

	UnitOrderMenuItem(GameCanvas screen, String label, Action3 action, SpriteEntry sprite) {
		super(label, action);
		this.sprite = sprite;
	}

	public final void paint(Graphics graphics, int x, int y) {
		this.sprite.draw(graphics, x, y, 0, 3);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bav");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
