package unnamed;

import calrarel.CalraRel;

final class GameStepTask implements Action2
{

    static
    {
        CalraRel.classLoaded("t");
    }

    GameStepTask(GameState owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        GameState.advance();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("t");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private GameState owner;
}
