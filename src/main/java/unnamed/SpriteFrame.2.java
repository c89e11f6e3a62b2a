package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteFrame {

	public String name;
	public short flags;
	public short width;
	public short height;
	public short[] positions = new short[2];
	public short[] frameIndices;
	public byte[] data;
	public String label;
	public short x;
	public short y;

	static {
		CalraRel.classLoaded("buf");
	}

	public final void draw(Graphics g, int frameIndex, int x, int y, int anchor) {
		int index = this.frameIndices[frameIndex];
		SpriteFrame2 frame = ImageBank.sprites[index];
		Image image = ImageBank.images[frame.sheetIndex];

		g.drawRegion(image, frame.srcX * Constants.scale, frame.srcY * Constants.scale,
				frame.width * Constants.scale, frame.height * Constants.scale, 0, x, y, anchor);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
