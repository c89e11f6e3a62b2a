package unnamed;

import calrarel.CalraRel;

public class Minion extends Actor {
    public int teamId = 0;
    public byte kind;

    static {
        CalraRel.classLoaded("rn");
    }

    public Minion(int x, int y, int z, byte objIndex) {
        super(0, 0, z, objIndex);
    }

    public void update() {
        super.update();
    }

    public final void updateState() {
        super.updateState();
        if (!this.collecting && this.ownerId == teamId && this.idleTimer > 150) {
            this.idleTimer = 150;
        }
    }

    public Particle pickRandomTarget() {
        return (Particle) AssetManager.workers[kind].elementAt(MathUtil3.random(AssetManager.workers[kind].size()));
    }

    public final void seekTarget() {
        if (this.collecting || teamId != this.ownerId) {
            Point2 target = new Point2();
            if (this.collecting && AssetManager.workers[kind].size() > 0) {
                Particle p = pickRandomTarget();
                if (p != null) {
                    target.x = p.x;
                    target.y = p.y;
                    this.speed = 2;
                    this.moveTarget = target;
                } else
                    stopMoving();
            } else {
                for (int i = 0, count = GameMap.movers.size(); i < count; i++) {
                    Mover mover = (Mover) GameMap.movers.elementAt(i);
                    if (mover instanceof Minion && ((Minion) mover).ownerId == teamId) {
                        target = new Point2(mover.x, mover.y);
                        break;
                    }
                }
                if (this.kind == 1 || GameMap.isWalkable(this.x, this.y))
                    moveTo(target);
                else
                    stopMoving();
            }
        } else
            stopMoving();
    }

    public void moveTo(Point2 target) {
    }

    public final void pickUpNearby() {
        int count = AssetManager.workers[kind].size();
        if (this.canCollect && this.collecting && count > 0) {
            for (int i = 0; i < count; i++) {
                Particle p = (Particle) AssetManager.workers[kind].elementAt(i);
                if (MathUtil3.abs((p.x - this.x)) <= 2 && MathUtil3.abs((p.y - this.y)) <= 2) {
                    AssetManager.workers[kind].removeElement(p);
                    GameMap.objects.removeElement(p);
                    this.canCollect = false;
                    this.collecting = false;
                    this.speed = 1;
                    AssetManager.refreshWorkers();
                    AssetManager.spawnWorkers(p.amount, this.ownerId);
                    break;
                }
            }
        }
        super.pickUpNearby();
        this.hitChance = 100 - (teamId == this.ownerId ? 0 : kind * MathUtil3.random(70));
    }

    public final void updateActive() {
        if (AssetManager.workers[kind].size() == 0) {
            this.collecting = false;
        } else if (this.canCollect && !this.collecting)
            this.collecting = true;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rn");
    }

    public static void staticSuperCleaningRoutine() {}
}
