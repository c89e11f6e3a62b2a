/*
 * Base for drawable items that hold a frame id, a region id and small extra data. paint falls
 * through to drawFrame, and paintDetail draws nothing unless a subclass overrides it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class AbstractDrawable {
	public short posX;
	public short frameId;
	public short regionId;
	public int[] extraData = new int[2];
	public byte flags;
	public byte kind;
	public String label;

	static {
		CalraRel.classLoaded("bao");
	}

	/**
	 * Draws nothing when frameId is -1. From 2000 up, the region looked up by regionId is drawn
	 * whole unless that region's id is -1. Below 2000, the frame table entry at regionId is drawn
	 * instead.
	 */
	public final void drawFrame(Graphics graphics, int x, int y, int anchor) {
		if(this.frameId != -1) {
			// ids from 2000 up are drawn from a region image
			if(this.frameId >= 2000) {
				ImageRegion region;
				if((region = Assets.getRegion(this.regionId)).id != -1 || this.frameId == -1) {
					graphics.drawRegion(region.image, 0, 0, region.width, region.height, 0, x, y, anchor);
				}

				return;
			}

			Assets.frames[this.regionId].draw(graphics, x, y, anchor);
		}
	}

	public void paint(Graphics graphics, int x, int y, int unused, int anchor) {
		this.drawFrame(graphics, x, y, anchor);
	}

	public void paintDetail(Graphics graphics, int x, int y, int unused, int anchor) {
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bao");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
