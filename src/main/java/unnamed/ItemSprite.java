/*
 * Adds no fields or behavior to AbstractDrawable beyond its static CalraRel.classLoaded calls.
 */
package unnamed;

import calrarel.CalraRel;

public final class ItemSprite extends AbstractDrawable {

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
