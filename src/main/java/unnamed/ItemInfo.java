package unnamed;

import calrarel.CalraRel;

/** A place on a level map: its column, row, picture and title, and where its bob starts. */
public final class ItemInfo
{
	public byte typeId;
	public byte subtype;
	public byte flags;
	public String title;
	public short cost;
	public int seed;

	public ItemInfo()
	{
		seed = MathUtil3.randomBelow(9);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bxj");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}
