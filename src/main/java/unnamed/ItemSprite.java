package unnamed;

import calrarel.CalraRel;

public final class ItemSprite extends DrawableSprite {

	static
	{
		CalraRel.classLoaded("bht");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bht");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}
