package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A player as the map, the lists, the chat and the tables show it: id, name, where it stands and walks
 * to, its pet, money, rank, level, its look, and whether it is ready.
 */
public class Creature extends Mover {
    /** The player's id in the lists, the chat and the tables. */
    public int id;
    public int level;
    /** What a list or a table keeps of the player (the map's state is the Component's). */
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
