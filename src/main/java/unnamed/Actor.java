package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import calrarel.CalraRel;

/**
 * A character that walks on the farm by itself: an animal, a fish, the merchant. It idles, picks a
 * target and walks to it; the farm's messages set what it needs (food, water, cleaning), how happy it
 * is and what it has ready to collect, which are shown over it.
 */
public class Actor extends Mover {
    public int posX;
    public int posY;
    /** Where it stands when it is placed, and wanders around. */
    public int homeX;
    public int homeY;
    public Point2 target;
    public int idleTimer;
    public boolean returning;
    public boolean hasLoot;
    public int energy;
    public boolean collecting;
    public boolean canCollect;
    public int hitChance;
    public boolean selected;
    public long selectTime;
    public int sortKey;
    public int selectionState;
    /** The time it has lived, in minutes. */
    public int timeLeft;
    /** How happy it is: below 20 it is shown as ill. */
    public int level;
    /** What it has ready to be collected. */
    public int pendingRequests;
    /** It needs cleaning. */
    public boolean flagged;
    /** It needs food, it needs water. */
    public boolean[] flags = new boolean[2];
    /** How grown it is: 0 to 2. */
    public int stage;
    public byte frame;
    public int animStep;
    public int frameSize;
    public byte offsetY;
    /** A pet's walk: from a start point along an angle (in degrees), as far as its range, resting in between. */
    public int actorType;
    public int startX;
    public int startY;
    public byte action;
    public int idleTicks;
    public int walkSpeed;
    public int step;
    public int angle;
    public int walkRange;

    static {
        CalraRel.classLoaded("Actor");
    }

    public Actor() {
    }

    public Actor(int x, int y, int ownerId, byte typeId) {
        this.x = posX = homeX = x;
        this.y = posY = homeY = y;
        this.ownerId = ownerId;
        this.typeId = typeId;
    }

    /** Places it when the farm is entered. */
    public void spawn() {
        layout();
    }

    /** Places it somewhere in the animals' field. */
    public void layout() {
        placeAt(GameCanvas.homeCell.x + MathUtil3.random(GameCanvas.extraRows * 24 + 24), GameCanvas.homeCell.y + 12 + MathUtil3.random(3) * 24);
    }

    public final void placeAt(int x, int y) {
        this.x = posX = homeX = x;
        this.y = posY = homeY = y;
        target = null;
    }

    /** One frame: it rests, or walks a step to its target; its bubble follows it. */
    public void update() {
        super.update();
        checkProximity();
        checkState();
        updateActive();
        updateState();
        if (idleTimer > 0) {
            if (--idleTimer == 0) {
                resetPosition();
            }
        } else {
            updateMovement();
        }
        tick();
        x = posX;
        y = posY;
    }

    public void checkProximity() {
    }

    public void checkState() {
    }

    public void updateActive() {
    }

    public void updateState() {
    }

    /** A walk has ended: unless a rest was set, where to go next. */
    public void move() {
        if (idleTimer == 0) {
            seekTarget();
        }
    }

    /** A step to the target; on it, it takes what lies there and decides what to do next. */
    public void updateMovement() {
        if (target == null) {
            resetPosition();
            return;
        }
        int dx = target.x - posX;
        int dy = target.y - posY;
        if (MathUtil3.abs(dx) <= speed && MathUtil3.abs(dy) <= speed) {
            posX = target.x;
            posY = target.y;
            pickUpNearby();
            move();
            return;
        }
        moveState = 0;
        if (tryMove(dx == 0 ? 0 : dx > 0 ? 1 : -1, dy == 0 ? 0 : dy > 0 ? 1 : -1)) {
            stopMoving();
            return;
        }
        posX += MathUtil3.abs(dx) < MathUtil3.abs(velocityX) ? dx : velocityX;
        posY += MathUtil3.abs(dy) < MathUtil3.abs(velocityY) ? dy : velocityY;
        facing = dx < 0 ? Mover.idleMode : 0;
        if (++animStep >= 12) {
            animStep = 0;
        }
    }

    public void pickUpNearby() {
    }

    /** Where to go after a walk: by default it rests. */
    public void seekTarget() {
        stopMoving();
    }

    public void moveTo(Point2 point) {
        target = point;
    }

    public void stopMoving() {
        target = null;
        idleTimer = 20 + MathUtil3.random(80);
    }

    public void resetPosition() {
        target = new Point2();
        updateTarget();
    }

    /** A point near where it was placed. */
    public void updateTarget() {
        target = new Point2(homeX - 48 + MathUtil3.random(96), homeY - 24 + MathUtil3.random(48));
    }

    /** The frame of its animation. */
    public void tick() {
    }

    /** Stands still where it is. */
    public void startIdle() {
        action = 0;
        step = 0;
        startX = posX;
        startY = posY;
    }

    /** Walks from where it is to the target. */
    public final void aimAtTarget() {
        startX = posX;
        startY = posY;
        angle = MathUtil3.atan2(target.x - posX, posY - target.y);
        walkRange = MathUtil3.distance(posX, posY, target.x, target.y);
        step = 1;
    }

    /** Its picture for its type and stage, turned to where it walks, with its bubble over it. */
    public void paint(Graphics g) {
        CharacterData c = BuildingTable.findCharacter(typeId);
        ImageRegion r = c == null ? null : Assets.get(c.cooldowns[stage]);
        if (r != null && r.image != null) {
            frameSize = r.width;
            int frames = r.height / frameSize;
            int f = frames > 0 ? MathUtil3.abs(frame) % frames : 0;
            g.drawRegion(r.image, 0, f * frameSize, r.width, frameSize, facing == Mover.idleMode ? Sprite.TRANS_MIRROR : 0,
                    x * Layout.scale, (y + offsetY) * Layout.scale, Graphics.HCENTER | Graphics.BOTTOM);
        }
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Actor");
    }

    public static void staticSuperCleaningRoutine() {}
}
