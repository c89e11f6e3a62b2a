package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** A seed of the list: the crop's picture. */
final class SpriteMenuItem extends MenuItem2
{
	private final UnitRef item;

	SpriteMenuItem(GameCanvas armyScreen, String label, Action3 command, UnitRef recordentry)
	{
		super(label, command);
		item = recordentry;
	}

	public final void paint(Graphics g, int x, int y)
	{
		BuildingTable.findBuilding(item.id).drawFrame(g, 7, x, y, 3);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bxg");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}
