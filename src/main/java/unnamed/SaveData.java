/*
 * Plain record of public fields with no behaviour of its own; loading the class reports to
 * CalraRel through the static initializer.
 */
package unnamed;

import calrarel.CalraRel;

public final class SaveData
{
	public byte kind;
	public byte level;
	public byte count;
	public boolean active;
	public boolean visible;
	public int score;
	public String label;

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bwu");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}
