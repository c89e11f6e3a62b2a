package unnamed;

import calrarel.CalraRel;

final class LeaveLevelTask implements Action3
{

    static
    {
        CalraRel.classLoaded("sv");
    }

    LeaveLevelTask(PacketHandler2 handler, int targetId)
    {
        this.targetId = targetId;
    }

    public final void run()
    {
        SceneManager.getInstance().enter(main.ui.menu.getSelection(), targetId, 1);
        main.ui.closeDialog();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("sv");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private final int targetId;
}
