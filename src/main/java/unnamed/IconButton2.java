/*
 * Button that paints an icon frame from the shared icon sheet, keeping the label and action it
 * hands to Button.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconButton2 extends Button {

	private final int frame;

	static {
		CalraRel.classLoaded("bqs");
	}

	IconButton2(ImageListPanel panel, String label, Action action, int frame) {
		super(label, action);
		this.frame = frame;
	}

	/**
	 * Paints only the stored icon frame at the given point; the label text is not drawn here.
	 */
	public final void paint(Graphics graphics, int x, int y) {
		Images.icons.drawFrame(this.frame, x, y, 0, 3, graphics);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqs");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
