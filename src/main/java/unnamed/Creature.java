package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A character of the portal: the player's own, another one shown beside it, a row of the friend list, a chat
 * partner, a player at a table (id, name, money, rank, level, its look, and whether it is ready).
 */
public class Creature {
    public int id;
    public String name = "";
    public int ownerId;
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
    /** Where it stands on the map, sent with a move to another place. */
    public int x;
    public int y;
    /** Where the texts it gains rise from. */
    public int posX;
    public int posY;
    /** Its money in the first and the third resource (the shop's two currencies), and the second. */
    public int[] resources = new int[3];
    public int experience;
    public int level;
    /** 1 or 2: which clothes fit it. */
    public byte mode = 1;
    public byte phase;
    public int tickCounter;
    public boolean facing;
    public int attack;
    public int attackPercent;
    public int defense;
    public int defensePercent;
    /** The items it wears: ItemSlot. */
    public Vector slots = new Vector();
    /** The item it holds in its hand, or -1. */
    public int equippedSlot = -1;

    static {
        CalraRel.classLoaded("Creature");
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

    /** The name as the server sent it, read into the name when it is first shown. */
    public byte[] nameData;

    public final void decodeName(byte[] data) {
        try {
            name = new String(data, "UTF-8");
        } catch (Exception e) {
            name = "";
        }
    }

    public void setFirstResource(int amount) {
        resources[0] = amount;
    }

    public void setExperience(int amount) {
        experience = amount;
    }

    public void addSlot(ItemSlot slot) {
        slots.addElement(slot);
    }

    public void equip(int id) {
        equippedSlot = id;
    }

    public void clearEquipped() {
        equippedSlot = -1;
    }

    public void setState(int state) {
        setPhase((byte) state);
    }

    /** Puts the worn items in the order of their categories, which is the order they are drawn in. */
    public void refresh() {
        for (int i = 1; i < slots.size(); i++) {
            for (int k = i; k > 0 && category(k - 1) > category(k); k--) {
                Object moved = slots.elementAt(k);
                slots.setElementAt(slots.elementAt(k - 1), k);
                slots.setElementAt(moved, k - 1);
            }
        }
    }

    private int category(int index) {
        AbstractDrawable item = Assets.findById(((ItemSlot) slots.elementAt(index)).itemId);
        return item == null ? 0 : item.flags;
    }

    public void setPhase(byte phase) {
        this.phase = phase;
        tickCounter = 0;
    }

    /** Counts the frames of its pose. */
    public void tick() {
        tickCounter++;
    }

    /** Draws the body standing at (x, y), then each item it wears over it. */
    public void drawCharacter(Graphics g, int x, int y, boolean mirrored) {
        g.setColor(mode == 2 ? 0xE07090 : 0x6090E0);
        g.fillRoundRect(x - 6 * Layout.scale, y - 26 * Layout.scale, 12 * Layout.scale, 26 * Layout.scale, 6, 6);
        g.fillArc(x - 5 * Layout.scale, y - 36 * Layout.scale, 10 * Layout.scale, 10 * Layout.scale, 0, 360);
        for (int i = 0; i < slots.size(); i++) {
            AbstractDrawable item = Assets.findById(((ItemSlot) slots.elementAt(i)).itemId);
            if (item instanceof MonsterTemplate) {
                MonsterTemplate worn = (MonsterTemplate) item;
                worn.drawFrame(g, x + (mirrored ? -worn.offsetX : worn.offsetX) * Layout.scale, y + worn.offsetY * Layout.scale, 3);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Creature");
    }

    public static void staticSuperCleaningRoutine() {}
}
