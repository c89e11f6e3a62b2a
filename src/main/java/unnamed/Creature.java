package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A character of the portal: the player's own, another one shown beside it, a row of the friend list, a chat
 * partner, a player at a table (id, name, money, rank, level, its look, and whether it is ready), a player on
 * a map (where it stands and walks to, and its pet). Its name, owner, place, facing and mode are the Mover's.
 */
public class Creature extends Mover {
    public int id;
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
    /** Where the texts it gains rise from. */
    public int posX;
    public int posY;
    /** Its money in the first and the third resource (the shop's two currencies), and the second. */
    public int[] resources = new int[3];
    public int experience;
    public int level;
    public byte phase;
    public int tickCounter;
    public int attack;
    public int attackPercent;
    public int defense;
    public int defensePercent;
    /** The items it wears: ItemSlot. */
    public Vector slots = new Vector();
    /** The item it holds in its hand, or -1. */
    public int equippedSlot = -1;
    /** The kind of map the player is on. */
    public byte mapId = -1;
    /** The pet that follows the player, -1 for none. */
    public short templateId = -1;
    public boolean hidden;
    /** The point the player walks to. */
    public int targetX;
    public int targetY;
    /** Where the last step ended: a player put elsewhere stays there. */
    private int stepX;
    private int stepY;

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

    /** One player of the list that ends message -65 (and of message 51): i id, U name, s x, s y, s pet, b health. */
    public static Creature read(DataInputStream in) throws IOException {
        Creature c = new Creature();
        c.ownerId = in.readInt();
        c.name = in.readUTF();
        c.x = c.targetX = c.stepX = in.readShort();
        c.y = c.targetY = c.stepY = in.readShort();
        c.templateId = in.readShort();
        c.health = in.readByte();
        return c;
    }

    public final void walkTo(int x, int y) {
        targetX = x;
        targetY = y;
    }

    public final boolean arrived() {
        return x == targetX && y == targetY;
    }

    /** Takes one step to the target; a step onto a cell that cannot be walked on ends the walk. */
    public void update() {
        super.update();
        if (moveState == -1) {
            // moved by something else (the farm's work, a flight)
            stepX = x;
            stepY = y;
            return;
        }
        if (x != stepX || y != stepY) {
            targetX = x;
            targetY = y;
        }
        if (!arrived()) {
            int dx = targetX - x;
            int dy = targetY - y;
            if (tryMove(dx, dy)) {
                targetX = x;
                targetY = y;
            } else {
                x += MathUtil3.abs(dx) < speed ? dx : velocityX;
                y += MathUtil3.abs(dy) < speed ? dy : velocityY;
                if (dx != 0) {
                    mode = dx > 0 ? defaultMode : idleMode;
                    facing = mode;
                }
            }
        }
        stepX = x;
        stepY = y;
    }

    /** Ends the walk once the target is reached. */
    public final void stop() {
        if (arrived()) {
            moveState = 0;
            velocityX = 0;
            velocityY = 0;
        }
    }

    public void paint(Graphics g) {
        if (hidden) {
            return;
        }
        main.MessageStatusTwo.font.drawString(g, name, x * Layout.scale, (y - 34) * Layout.scale, 2);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Creature");
    }

    public static void staticSuperCleaningRoutine() {}
}
