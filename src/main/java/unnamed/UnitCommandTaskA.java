/*
 * Action that sends the current town's id, the unit's typeId and 2 through
 * PacketSender5.sendTriple; it differs from UnitCommandTaskB only in that last value.
 */
package unnamed;

import calrarel.CalraRel;

final class UnitCommandTaskA implements Action3
{

    static
    {
        CalraRel.classLoaded("tc");
    }

    UnitCommandTaskA(Session session, MonsterTemplate unit)
    {
        this.unit = unit;
    }

    public final void run()
    {
        PacketSender5.getInstance().sendTriple(Session.currentTown.id, unit.typeId, 2);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("tc");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private final MonsterTemplate unit;
}
