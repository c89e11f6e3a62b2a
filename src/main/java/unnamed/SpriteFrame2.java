package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import calrarel.CalraRel;

/**
 * Defines a region of a sprite sheet image that can be drawn.
 */
public final class SpriteFrame2
{

	/** Source X offset within the sheet image (in base pixels). */
	public short srcX;

	/** Source Y offset within the sheet image (in base pixels). */
	public short srcY;

	/** Width of the frame region (in base pixels). */
	public short width;

	/** Height of the frame region (in base pixels). */
	public short height;

	public short layer;

	/** Index of the sprite sheet image to draw from. */
	public short sheetIndex;

	/**
	 * Draws this frame at the specified position.
	 */
	public final void draw(Graphics g, int x, int y, int anchor)
	{
		g.drawRegion(ImageUtil.getImage(sheetIndex).image,
				srcX * Constants.pixelScale,
				srcY * Constants.pixelScale,
				width * Constants.pixelScale,
				height * Constants.pixelScale,
				Sprite.TRANS_NONE,
				x, y, anchor);
	}

	static
	{
		CalraRel.classLoaded("bhx");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bhx");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}
