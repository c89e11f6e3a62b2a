/*
 * Movable map actor whose position lives in the inherited width (x) and height (y) fields, with
 * targetX/targetY as the point it is heading to and velX/velY as the per-step velocity. tryMove
 * and tryPush only act while moveState is 0 or 1, and they set the velocity along one or both axes
 * after probing tiles through Selection. update keeps an optional MessageBubble 45 units above the
 * actor, and paint draws it. The static stateOff/stateOn values are set by the static initializer
 * and staticClinitSuperClone, and staticSuperCleaningRoutine zeroes them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class Actor2 extends BaseSprite {
    public int mapId;
    public String name = "";
    public int groupId;
    public byte speed;
    public byte dirX;
    public byte dirY;
    public int targetX;
    public int targetY;
    public int velX;
    public int velY;
    public int speedStep;
    /**
     * States 0 and 1 allow movement. -1, 2, 4 and 10 block it, and any other value is reset to 0
     * on the next tryMove.
     */
    public byte moveState;
    public static byte stateOff;
    public static byte stateOn;
    public byte defaultState;
    public MessageBubble effect;

    static {
        CalraRel.classLoaded("bio");
        stateOff = 0;
        stateOn = 2;
    }

    public Actor2() {
        this.velX = 0;
        this.velY = 0;
        this.speedStep = 4;
        this.moveState = 0;
        // Copied from the static stateOn when the object is built, so this is 2 after class setup
        // and 0 after staticSuperCleaningRoutine.
        this.defaultState = stateOn;
        this.speed = (byte)7;
    }

    public void paint(Graphics g) {
        if (this.effect != null) {
            this.effect.paint(g);
        }

    }

    /**
     * x goes into width and y into height, the fields used as the position everywhere in this
     * class. The target is set to the same point so the actor starts out at rest on it.
     */
    public final void setPosition(int x, int y) {
        this.width = this.targetX = x;
        this.height = this.targetY = y;
    }

    public void update() {
        if (this.effect != null) {
            // Keeps the bubble 45 units above the actor, so it follows the actor's movement. It is
            // dropped as soon as its own update returns true.
            this.effect.setPosition(this.width, this.height - 45);
            if (this.effect.update()) {
                this.effect = null;
            }
        }

    }

    /**
     * Returns true when the move is refused, with both velocities zeroed. It returns false when
     * the probed tile is passable and the velocity has been set. With moveState 3 the state is
     * reset to 0 and the move goes ahead; with moveState 4 the state is kept and the move is
     * refused.
     */
    public boolean tryMove(int dx, int dy) {
        if (this.moveState == -1) {
            this.velX = 0;
            this.velY = 0;
            return true;
        } else {
            if (this.moveState != 10 && this.moveState != 2 && this.moveState != 4) {
                this.moveState = 0;
            }

            if (this.moveState != 0 && this.moveState != 1) {
                this.velX = 0;
                this.velY = 0;
                return true;
            } else {
                this.moveState = 1;
                int x = this.width;
                int y = this.height;
                // When direction is 2 the passability probe starts from the target point, not the
                // current position.
                if (this.direction == 2) {
                    x = this.targetX;
                    y = this.targetY;
                }

                if (Selection.isPassable(x + dx, y + dy)) {
                    // Only a nonzero component writes its velocity, so moving with dx = 0 keeps
                    // the previous velX.
                    if (dx != 0) {
                        if (dx > 0) {
                            this.velX = this.speedStep;
                        } else {
                            this.velX = -this.speedStep;
                        }
                    }

                    if (dy != 0) {
                        if (dy > 0) {
                            this.velY = this.speedStep;
                        } else {
                            this.velY = -this.speedStep;
                        }
                    }

                    return false;
                } else {
                    this.velX = 0;
                    this.velY = 0;
                    return true;
                }
            }
        }
    }

    // Sidesteps along the other axis when both tiles one row/column over have code 80
    public final boolean tryPush(int dx, int dy) {
        if (this.moveState != 0 && this.moveState != 1) {
            return false;
        } else {
            // The 7-unit shift applies only when direction is 0, toward the side dx points to.
            // When dx is 0 (a vertical push) the shift is +7.
            byte offset = 7;
            int x = this.width;
            if (this.direction == 0) {
                if (dx < 0) {
                    x += -offset;
                } else {
                    x += offset;
                }
            }

            if (dx != 0) {
                // A horizontal push checks the rows 24 above and then 24 below. A match sidesteps
                // vertically, pins targetX to the probed column and notifies GameContext.onStop.
                int tileAhead = Selection.tileAt(x + dx, this.height - 24);
                int tileHere = Selection.tileAt(x, this.height - 24);
                if (tileAhead == 80 && tileHere == 80) {
                    this.velY = -this.speedStep;
                    this.targetX = x;
                    GameContext.getInstance().onStop();
                    return true;
                }

                int tileAheadBelow = Selection.tileAt(x + dx, this.height + 24);
                int tileHereBelow = Selection.tileAt(x, this.height + 24);
                if (tileAheadBelow == 80 && tileHereBelow == 80) {
                    this.velY = this.speedStep;
                    this.targetX = x;
                    GameContext.getInstance().onStop();
                    return true;
                }
            } else if (dy != 0) {
                // A vertical push checks the columns 24 to the left and then 24 to the right, and
                // pins targetY to the current row.
                int tileAhead = Selection.tileAt(x - 24, this.height + dy);
                int tileHere = Selection.tileAt(x - 24, this.height);
                if (tileAhead == 80 && tileHere == 80) {
                    this.velX = -this.speedStep;
                    this.targetY = this.height;
                    GameContext.getInstance().onStop();
                    return true;
                }

                int tileAheadRight = Selection.tileAt(x + 24, this.height + dy);
                int tileHereRight = Selection.tileAt(x + 24, this.height);
                if (tileAheadRight == 80 && tileHereRight == 80) {
                    this.velX = this.speedStep;
                    this.targetY = this.height;
                    GameContext.getInstance().onStop();
                    return true;
                }
            }

            // No matching pair was found; the velocities are left untouched.
            return false;
        }
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bio");
        stateOff = 0;
        stateOn = 2;
    }

    /**
     * Sets stateOn to 0, so actors built afterwards get defaultState 0 until
     * staticClinitSuperClone restores 2.
     */
    public static void staticSuperCleaningRoutine() {
        stateOff = 0;
        stateOn = 0;
    }

}
