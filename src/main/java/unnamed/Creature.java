package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/** A player as the lists, the chat and the tables show it: id, name, money, rank, level, its look, and whether it is ready. */
public final class Creature {
    public int id;
    public String name = "";
    public int ownerId;
    public int level;
    public int state;
    public short iconId;
    /** The line shown under the name in a list. */
    public String status;
    /** Ready at a table. */
    public boolean selected;
    /** The player's money. */
    public int score;
    /** The base of the percentage that the results show: the rank the server sends. */
    public int baseScore;
    /** The items of the player's look. */
    public Vector items = new Vector();
    /** The name as the server sent it, read into the name when it is first shown. */
    public byte[] nameData;

    public final void decodeName(byte[] data) {
        try {
            name = new String(data, "UTF-8");
        } catch (Exception e) {
            name = "";
        }
    }

    public final void setName(String name) {
        this.name = name;
    }

    /** The player's money. */
    public final void setCount(int count) {
        score = count;
    }

    public final int getCount() {
        return score;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final void setRank(int rank) {
        baseScore = rank;
    }

    public final void addItem(PlayerItem item) {
        items.addElement(item);
    }

    static {
        CalraRel.classLoaded("Creature");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Creature");
    }

    public static void staticSuperCleaningRoutine() {}
}
