/*
 * Public fields for one unit type's stats, gold, exp, damage bounds, and sound and animation ids.
 * It has no logic, so nothing here checks that damageMin stays at or below damageMax.
 */
package unnamed;

import calrarel.CalraRel;

public final class UnitTemplate
{


	public short maxHp;
	public short cooldown;
	public short range;
	public short attackSpeed;
	public byte kind;
	public byte flags;
	public int price;
	public short gold;
	public short exp;
	public short damageMax;
	public short damageMin;
	public short[] soundIds;
	public short[] animFrames;
	public short level = 0;

	static
	{
		CalraRel.classLoaded("bhz");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bhz");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}
