/*
 * A Button that paints only its SpriteData icon at the given position, with mode 3, while the
 * label and command go to the Button constructor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconButton4 extends Button
{
	private final SpriteData icon;

	IconButton4(ArmyScreen armyScreen, String label, Action command, SpriteData spriteData)
	{
		super(label, command);
		icon = spriteData;
	}

	public final void paint(Graphics g, int x, int y)
	{
		icon.drawAt(g, x, y, 0, 3);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bxc");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}
