/*
 * Action that sends the current town's id, the unit's typeId and 1 through
 * PacketSender5.sendTriple; it differs from UnitCommandTaskA only in that last value.
 */
package unnamed;

import calrarel.CalraRel;

final class UnitCommandTaskB implements Action3
{

    static
    {
        CalraRel.classLoaded("th");
    }

    UnitCommandTaskB(Session session, MonsterTemplate unit)
    {
        this.unit = unit;
    }

    public final void run()
    {
        PacketSender5.getInstance().sendTriple(Session.currentTown.id, unit.typeId, 1);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("th");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private final MonsterTemplate unit;
}
