/*
 * Plain data record for one character entry: byte classifiers, text, size, price, and fixed-size
 * arrays for two stats, three cooldowns and a 3 by 12 frame table. Its only behaviour is reporting
 * its class load to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

public final class CharacterData {
    public byte kind;
    public byte slot;
    public byte rank;
    public String label;
    public String description;
    public short width;
    public short height;
    public short parentId = -1;
    public short linkId = -1;
    public int price;
    public int[] stats = new int[2];
    public short[] cooldowns = new short[3];
    public byte[][] frameTable = new byte[3][12];

    static {
        CalraRel.classLoaded("rl");
    }

    /**
     * Repeats the static initializer's CalraRel call so the load report can be run again on
     * demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rl");
    }

    public static void staticSuperCleaningRoutine() {}
}
