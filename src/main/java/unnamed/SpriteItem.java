/*
 * Menu item that draws sprites[frame] centred in an InfoPanel cell. frame is both the sprite index
 * and this item's position, so selecting it while the panel is visible and selectedIndex equals
 * frame replaces the panel text with texts[frame].
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SpriteItem extends MenuItem2 {
	private final short[] sprites;
	private final int frame;
	private final String[] texts;

	static {
		CalraRel.classLoaded("uu");
	}

	SpriteItem(Session session, String label, Action3 action,
			short[] sprites, int frame, String[] texts) {
		super(label, action);
		this.sprites = sprites;
		this.frame = frame;
		this.texts = texts;
	}

	public final void paint(Graphics g, int i, int j) {
		Assets.drawSprite(g, sprites[frame], i + InfoPanel.cellSize / 2, j
				+ InfoPanel.cellSize / 2, 3);
	}

	public final void onSelect() {
		if (!InfoPanel.visible || frame != InfoPanel.selectedIndex)
			return;
		InfoPanel.clear();
		InfoPanel.addLine(texts[frame]);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("uu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
