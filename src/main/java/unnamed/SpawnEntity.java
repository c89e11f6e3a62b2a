/*
 * Minion whose spawn sets its target, home and position together. A unit of the owner's team gets
 * a random spot in the band that randomOffset covers; other units take the spot from seekTarget,
 * with a random fallback when that spot is not free. moveTo picks a random point near a given
 * origin.
 */
package unnamed;

import calrarel.CalraRel;

public final class SpawnEntity extends Minion
{
    public static int instanceCount;
    public static Point2 cachedPosition;

    static
    {
        CalraRel.classLoaded("sw");
        instanceCount = 0;
    }

    public SpawnEntity(int teamId, byte created, byte variant)
    {
        super(0, 0, teamId, created);
        // After super, teamId and kind are both set to 0 whatever the arguments were.
        this.teamId = 0;
        kind = 0;
        instanceCount++;
    }

    @Override
    public final void spawn()
    {
        target = new Point2();
        if(teamId == ownerId)
        {
            // Target, home and position all take the same point; y is 72 plus a multiple of 4.
            target.x = homeX = posX = ((GameCanvas.extraColumns + 3) * 24 + randomOffset());
            target.y = homeY = posY = (72 + (MathUtil3.random(24) << 2));
        } else
        {
            seekTarget();
            // Fall back to a random spot when the chosen position is not free
            if(!GlobalState.isFree(posX, posY))
                target = new Point2((GameCanvas.extraColumns + 3) * 24 + randomOffset(), 72 + (MathUtil3.random(24) << 2));
            // isFree is tested on posX and posY, not on target. In either case, home and position
            // are then copied from target.
            homeX = posX = target.x;
            homeY = posY = target.y;
        }
    }

    private static int randomOffset()
    {
        // For example, with mapWidth 20, extraRows 2 and extraColumns 1: (20 - 2 - 1 - 5) * 6 =
        // 72, and the result of random(72) is multiplied by 4.
        return MathUtil3.random((GlobalState.mapWidth - GameCanvas.extraRows - GameCanvas.extraColumns - 5) * 6) << 2;
    }

    public final void moveTo(Point2 origin)
    {
        // Each axis is origin - 48 plus four times random(24).
        target = new Point2(origin.x - 48 + (MathUtil3.random(24) << 2), origin.y - 48 + (MathUtil3.random(24) << 2));
    }

    @Override
    public final void updateTarget()
    {
        super.updateTarget();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("sw");
        instanceCount = 0;
    }

    public static void staticSuperCleaningRoutine()
    {
        instanceCount = 0;
        cachedPosition = null;
    }
}
