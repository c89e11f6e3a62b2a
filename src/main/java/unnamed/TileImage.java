/*
 * Holds an Image, a byte array, two origin coordinates and a frame count as public fields, with no
 * logic besides the static CalraRel.classLoaded calls.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class TileImage {
	
	public Image image;
	public byte pixels[];
	public short originX;
	public short originY;
	public short frameCount;

	static
	{
		CalraRel.classLoaded("bhs");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bhs");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}
