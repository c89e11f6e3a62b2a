/*
 * Holder for one unit's level, stats, name, price, type byte and a Vector of items. It has public
 * fields and no behaviour beyond reporting that the class loaded.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class UnitData
{
  public short level;
  public short maxHp;
  public short maxMp;
  public short attack;
  public short defense;
  public short speed;
  public String name;
  public int price;
  public byte type;
  public Vector items;
  
  static
  {
    CalraRel.classLoaded("eq");
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("eq");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
