/*
 * An Actor that either collects Particles from the pool GameCanvas.workers[kind] or follows
 * another Minion. updateActive turns collecting on when the pool is non-empty and canCollect
 * holds, and turns it off when the pool empties. seekTarget then heads for a random particle, or
 * for the first Minion whose ownerId equals this teamId. pickUpNearby removes a particle within 2
 * units, gives its item to ownerId and ends collecting. kind both picks the pool and scales the
 * hit-chance penalty.
 */
package unnamed;

import calrarel.CalraRel;

public class Minion extends Actor {
    /**
     * When teamId equals the inherited ownerId, seekTarget stops unless collecting, updateState
     * caps idleTimer and hitChance stays at 100.
     */
    public int teamId = 0;
    public byte kind;

    static {
        CalraRel.classLoaded("rn");
    }

    public Minion(int x, int y, int z, byte objIndex) {
        super(x, y, z, objIndex);
    }

    public void update() {
        super.update();
    }

    public final void updateState() {
        super.updateState();
        // Caps idleTimer at 150 while not collecting and teamId matches ownerId, e.g. 200 becomes
        // 150 and 120 is left as it is.
        if (!this.collecting && this.ownerId == teamId && this.idleTimer > 150) {
            this.idleTimer = 150;
        }
    }

    public Particle pickRandomTarget() {
        // seekTarget only calls this after checking that the pool size is above 0.
        return (Particle) GameCanvas.workers[kind].elementAt(MathUtil3.random(GameCanvas.workers[kind].size()));
    }

    public final void seekTarget() {
        if (this.collecting || teamId != this.ownerId) {
            Point2 target = new Point2();
            if (this.collecting && GameCanvas.workers[kind].size() > 0) {
                Particle p = pickRandomTarget();
                if (p != null) {
                    target.x = p.x;
                    target.y = p.y;
                    this.speed = 2;
                    this.target = target;
                } else
                    stopMoving();
            } else {
                // Takes the first Minion whose ownerId equals this teamId. If none is found,
                // target stays at the no-argument Point2's (0,0).
                for (int i = 0, count = GlobalState.components.size(); i < count; i++) {
                    Actor mover = (Actor) GlobalState.components.elementAt(i);
                    if (mover instanceof Minion && ((Minion) mover).ownerId == teamId) {
                        target = new Point2(mover.posX, mover.posY);
                        break;
                    }
                }
                // kind 1 moves without the walkable check at the current position; other kinds
                // stop when that spot is not walkable.
                if (this.kind == 1 || GlobalState.isWalkable(this.x, this.y))
                    moveTo(target);
                else
                    stopMoving();
            }
        } else
            stopMoving();
    }

    /**
     * Empty in this class, so the follow branch has no effect unless a subclass overrides it.
     */
    public void moveTo(Point2 target) {
    }

    public final void pickUpNearby() {
        int count = GameCanvas.workers[kind].size();
        if (this.canCollect && this.collecting && count > 0) {
            // A particle counts as reached when both axis distances are at most 2, e.g. dx 2 and
            // dy -1 picks it up but dx 3 does not. Only the first match is taken, and the loop
            // breaks right after the vector is modified.
            for (int i = 0; i < count; i++) {
                Particle p = (Particle) GameCanvas.workers[kind].elementAt(i);
                if (MathUtil3.abs((p.x - this.x)) <= 2 && MathUtil3.abs((p.y - this.y)) <= 2) {
                    GameCanvas.workers[kind].removeElement(p);
                    GlobalState.groundEffects.removeElement(p);
                    this.canCollect = false;
                    this.collecting = false;
                    this.speed = 1;
                    GameCanvas.updateVisitorStats();
                    GameCanvas.tryAddItem((short) p.itemId, this.ownerId);
                    break;
                }
            }
        }
        super.pickUpNearby();
        // hitChance is 100 when teamId equals ownerId. Otherwise it is 100 minus kind times a
        // random value, e.g. kind 1 with a random 40 gives 60.
        this.hitChance = 100 - (teamId == this.ownerId ? 0 : kind * MathUtil3.random(70));
    }

    public final void updateActive() {
        if (GameCanvas.workers[kind].size() == 0) {
            this.collecting = false;
        } else if (this.canCollect && !this.collecting)
            this.collecting = true;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rn");
    }

    public static void staticSuperCleaningRoutine() {}
}
