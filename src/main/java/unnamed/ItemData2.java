package unnamed;

import calrarel.CalraRel;

public final class ItemData2
{
	public byte row;
	public byte col;
	public byte flags;
	public String title;
	public short weight;
	public int variant;

	public ItemData2()
	{
		variant = MathUtil.randomBelow(9);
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
