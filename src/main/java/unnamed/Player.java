package unnamed;

import calrarel.CalraRel;

/** The player's own character: it walks with the arrow keys, or to a place it is sent to work at. */
public final class Player extends Creature {
    /** Set while the player waits for the server to place it on a map. */
    public boolean waiting;
    /** Set while a flight carries the player. */
    public boolean frozen;
    /** What it does: 0 stands, 1 walks, 6 works. */
    public byte action;
    public int pathIndex;
    public int pathLength;
    public byte lastDirection;
    /** The player's money, one amount per currency. */
    public int[] resources = new int[3];
    public byte dirX;
    public byte dirY;
    public int direction;
    /** What the player is doing; 2 and 13 keep the session's data when a notice is done. */
    public int status;

    static {
        CalraRel.classLoaded("Player");
    }

    public final void setAction(byte action) {
        this.action = action;
    }

    public final void setDirection(int direction) {
        this.direction = direction;
    }

    /** The arrow keys move it: a tap a tile, a held key a step each frame. */
    public final void handleInput() {
        int step = speed;
        int dx = 0;
        int dy = 0;
        for (int i = 0; i < 4; i++) {
            int key = i * 2 + 2;
            if (main.MessageStatusTwo.isKeyPressed(key) || main.MessageStatusTwo.keyStates[key]) {
                if (main.MessageStatusTwo.isKeyPressed(key)) {
                    step = GlobalState.tileSize;
                }
                dx = key == 4 ? -1 : key == 6 ? 1 : 0;
                dy = key == 2 ? -1 : key == 8 ? 1 : 0;
            }
        }
        if (dx != 0) {
            mode = dx < 0 ? Mover.idleMode : 0;
        }
        if ((dx != 0 || dy != 0) && GlobalState.isWalkable(x + dx * step, y + dy * step)) {
            x += dx * step;
            y += dy * step;
            action = 1;
        } else if (moveState != -1) {
            action = 0;
        }
    }

    /** Walks to the place it was sent to; it stands again once it is there. */
    public final void update() {
        super.update();
        if (moveState != -1) {
            return;
        }
        int dx = targetX - x;
        int dy = targetY - y;
        if (dx == 0 && dy == 0) {
            if (action == 1) {
                action = 0;
            }
            return;
        }
        action = 1;
        x += MathUtil3.abs(dx) <= speed ? dx : dx > 0 ? speed : -speed;
        y += MathUtil3.abs(dy) <= speed ? dy : dy > 0 ? speed : -speed;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Player");
    }

    public static void staticSuperCleaningRoutine() {}
}
