/*
 * Plain record of a player's class, looks, gold, stats and equipment. weapon and armor default to
 * -1. The stats (2), equips (3) and skills (3 rows of 12) arrays are allocated at construction,
 * and name and email stay null until set.
 */
package unnamed;

import calrarel.CalraRel;

public final class PlayerData {
    public byte classId;
    public byte race;
    public byte gender;
    public int gold;
    public int[] stats = new int[2];
    public short hp;
    public short mp;
    public short weapon = -1;
    public short armor = -1;
    public short[] equips = new short[3];
    public byte[][] skills = new byte[3][12];
    public String name;
    public String email;

    static {
        CalraRel.classLoaded("biu");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("biu");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
