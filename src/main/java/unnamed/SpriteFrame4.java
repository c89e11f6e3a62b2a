/*
 * Plain holder for one sprite frame: raw data bytes, width, x and y, and an image. Callers set the
 * public fields directly, and the class has no behaviour.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteFrame4
{
	static
	{
		CalraRel.classLoaded("oz");
	}

	public byte data[];
	public short width;
	public short x;
	public short y;
	public Image image;

	public SpriteFrame4()
	{
	}

	public static void staticSuperCleaningRoutine()
	{

	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("oz");
	}
}
