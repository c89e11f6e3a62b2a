package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemButton extends Button
{
	private final RecordEntry item;

	ItemButton(ArmyScreen armyScreen, String label, Action command, RecordEntry recordentry)
	{
		super(label, command);
		item = recordentry;
	}

	public final void paint(Graphics g, int x, int y)
	{
		ImageBank.getImage(item.iconId).draw(g, 7, x, y, 3);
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
