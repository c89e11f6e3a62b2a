package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class CropSaleMenuItem extends MenuItem2 {
	private final SpriteEntry sprite;

	static {
		CalraRel.classLoaded("bax");
	}

	CropSaleMenuItem(GameCanvas screen, String label, Action3 action, SpriteEntry sprite) {
		super(label, action);
		this.sprite = sprite;
	}

	public final void paint(Graphics graphics, int x, int y) {
		this.sprite.draw(graphics, x, y, 0, 3);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bax");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
