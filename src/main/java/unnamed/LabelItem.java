/*
 * Menu item that draws a sprite, a small-font subtitle and a title, all centred on x and stacked
 * upward from the middle of the row.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class LabelItem extends MenuItem2 {
	private final RecordData2 cell;
	private final int rowHeight;
	private final String title;
	private final String subtitle;

	static {
		CalraRel.classLoaded("vb");
	}

	LabelItem(AvatarMapScreen screen, String label, Action3 action,
			RecordData2 recorddata, int height, String title,
			String subtitle) {
		super(label, action);
		cell = recorddata;
		rowHeight = height;
		this.title = title;
		this.subtitle = subtitle;
	}

	/**
	 * For a row 40 high with margin 2, font height 12 and j 0, the title goes at y 18, the
	 * subtitle at 6 and the sprite at 1.
	 */
	public final void paint(Graphics g, int i, int j) {
		Assets.drawSprite(g, cell.frameY, i, j + rowHeight / 2
				- Layout.margin - Layout.fontHeight - 5, 33);
		main.MessageStatusTwo.font.drawString(g, title, i, j + rowHeight / 2
				- Layout.margin, 2);
		main.MessageStatusTwo.smallFont.drawString(g, subtitle, i, j + rowHeight / 2
				- Layout.margin - Layout.fontHeight, 2);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
