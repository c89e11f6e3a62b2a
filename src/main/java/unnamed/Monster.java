/*
 * Building subclass whose think step picks what to chase. While aggro and its kind's squad in
 * ArmyScreen has members, it chases a random member at speedStep 2. Otherwise it either idles at
 * home (targetId equals mapId) or heads for the Monster whose mapId matches targetId.
 * moveTowardTarget captures any squad member within 2 units, hands its flags to ArmyScreen.assign
 * and calms the monster to speedStep 1.
 */
package unnamed;

import calrarel.CalraRel;

public class Monster extends Building {
    public int targetId;
    public byte kind;

    static {
        CalraRel.classLoaded("biw");
    }

    public Monster(int x, int y, int value, byte type) {
        // The x and y arguments are not used; the base is always built at 0,0.
        super(0, 0, value, type);
        this.targetId = 0;
    }

    public void update() {
        super.update();
    }

    public final void tickState() {
        super.tickState();
        // A monster idling at home has its idle counter held at 150.
        if (!this.aggro && this.mapId == this.targetId && this.idleTicks > 150) {
            this.idleTicks = 150;
        }

    }

    /**
     * Precondition: the squad for kind is not empty, since the index is drawn below its size.
     * think checks this before calling.
     */
    public ActorSprite pickRandomTarget() {
        return (ActorSprite)ArmyScreen.squads[this.kind].elementAt(MathUtil.randomBelow(ArmyScreen.squads[this.kind].size()));
    }

    public final void think() {
        if (!this.aggro && this.targetId == this.mapId) {
            this.goIdle();
        } else {
            Point3 point = new Point3();
            if (this.aggro && ArmyScreen.squads[this.kind].size() > 0) {
                ActorSprite target = this.pickRandomTarget();
                if (target != null) {
                    point.x = target.width;
                    point.y = target.height;
                    this.speedStep = 2;
                    this.moveTarget = point;
                } else {
                    this.goIdle();
                }
            } else {
                // Without aggro, or with an empty squad, it scans Selection.objects for a Monster
                // whose mapId equals targetId. If none is found, point stays 0,0. Every element is
                // cast to Actor2.
                int count = Selection.objects.size();

                for(int i = 0; i < count; ++i) {
                    Actor2 actor;
                    if ((actor = (Actor2)Selection.objects.elementAt(i)) instanceof Monster && actor.mapId == this.targetId) {
                        point = new Point3(actor.width, actor.height);
                        break;
                    }
                }

                // Kind 1 goes ahead even from a tile that is not passable. Other kinds go idle
                // unless they stand on a passable tile.
                if (this.kind == 1 || Selection.isPassable(this.width, this.height)) {
                    this.onTarget(point);
                } else {
                    this.goIdle();
                }
            }
        }
    }

    /**
     * Empty hook that subclasses override to react to the chosen point.
     */
    public void onTarget(Point3 point) {
    }

    public final void moveTowardTarget() {
        int count = ArmyScreen.squads[this.kind].size();
        if (this.hasTarget && this.aggro && count > 0) {
            for(int i = 0; i < count; ++i) {
                ActorSprite target;
                // A squad member counts as caught when it is within 2 units on both axes. Only the
                // first one caught is removed, and then the loop ends.
                if (MathUtil.absolute((target = (ActorSprite)ArmyScreen.squads[this.kind].elementAt(i)).width - this.width) <= 2 && MathUtil.absolute(target.height - this.height) <= 2) {
                    ArmyScreen.squads[this.kind].removeElement(target);
                    Selection.actors.removeElement(target);
                    this.hasTarget = false;
                    this.aggro = false;
                    this.speedStep = 1;
                    ArmyScreen.refresh();
                    ArmyScreen.assign(target.flags, this.mapId);
                    break;
                }
            }
        }

        super.moveTowardTarget();
        // Example: away from home with kind 1 and randomBelow returning 30, stepDelay is 70. Kind
        // 0, or being at home, always gives 100.
        this.stepDelay = 100 - (this.targetId != this.mapId ? this.kind * MathUtil.randomBelow(70) : 0);
    }

    public final void updateAggro() {
        // An empty squad always clears aggro. Otherwise having a target turns aggro on.
        if (ArmyScreen.squads[this.kind].size() == 0) {
            this.aggro = false;
        } else {
            if (this.hasTarget && !this.aggro) {
                this.aggro = true;
            }

        }
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("biw");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
