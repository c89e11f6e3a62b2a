/*
 * Base for things drawn from the shared image tables in ImageUtil. drawId decides the source: -1
 * draws nothing, 2000 or more draws a region from ImageUtil.getRegion, and any other value draws
 * the ImageUtil.sprites entry. In every case spriteIndex picks the entry. drawWithOffset and
 * drawOverlay are hooks that subclasses can override. The defaults forward to draw or do nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class DrawableSprite {
	public short posX;
	public short drawId;
	public short spriteIndex;
	public int[] offsets = new int[2];
	public byte flags;
	public byte align;
	public String label;

	static {
		CalraRel.classLoaded("brx");
	}

	/**
	 * The reserved argument is dropped, and x, y and anchor go straight to draw.
	 */
	public void drawWithOffset(Graphics graphics, int x, int y, int reserved, int anchor) {
		draw(graphics, x, y, anchor);
	}

	public void drawOverlay(Graphics graphics, int x, int y, int w, int h) {
		
	}
	public final void draw(Graphics graphics, int x, int y, int anchor) {
		if (drawId != -1) {
			// Ids from 2000 up are drawn as a whole image region. The region is skipped when its
			// frame is -1.
			if (drawId >= 2000) {
				/* image sprite */
				ImageRegion frame = ImageUtil.getRegion(spriteIndex);
				if (frame.frame != -1 || drawId == -1) {
						graphics.drawRegion(frame.image, 0, 0, frame.width, frame.height,
								0, x, y, anchor);
				}
			} else {
				// Lower ids index the sprite table directly, so spriteIndex must be a valid index
				// into ImageUtil.sprites.
				ImageUtil.sprites[spriteIndex].draw(graphics, x, y, anchor);
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("brx");
	}
	public static void staticSuperCleaningRoutine() {

	}
}
