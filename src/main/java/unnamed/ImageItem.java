/*
 * Menu item that paints the image numbered by the held ScrollingText's counter. The counter is
 * read at each paint, so a changed value shows on the next repaint.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ImageItem extends MenuItem2 {
	private final ScrollingText imageItem;

	static {
		CalraRel.classLoaded("vi");
	}

	ImageItem(Session session, String label, Action3 action,
			ScrollingText imageItem) {
		super(label, action);
		this.imageItem = imageItem;
	}

	public final void paint(Graphics g, int i, int j) {
		Assets.drawImage(g, imageItem.counter, i, j, 3);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
