/*
 * Holds one sprite's position, frame, size, name and image id, and draws the image looked up by
 * that id.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteData {

	public short x;
	public byte frame;
	public byte animation;
	public String name;
	public short width;
	public short height;
	public short imageId;
	public boolean mirrored;

	static {
		CalraRel.classLoaded("bqu");
	}

	public final void draw(Graphics graphics, int posX, int posY, int w, int h) {
		ImageEntry image;
		// An entry id of -1 means no image is available, so nothing is drawn; otherwise the whole
		// image is drawn with anchor 3, which is HCENTER | VCENTER, centred on posX and posY.
		if ((image = ImageUtil.getImage(this.imageId)).id != -1) {
			graphics.drawRegion(image.image, 0, 0, image.width, image.height, 0, posX,
					posY, 3);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
