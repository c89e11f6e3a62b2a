/*
 * Command that opens a prompt titled labels[index]. Confirming the prompt runs a SendSlotCommand
 * built from mode, amount and index.
 */
package unnamed;

import main.GameView;

import calrarel.CalraRel;

final class PromptCommand
    implements Action2
{

    private final String labels[];
    private final int index;
    private final int mode;
    private final int amount;

    static
    {
        CalraRel.classLoaded("cq");
    }

    PromptCommand(GameState gamestate, String as[], int i, int j, int k)
    {
        labels = as;
        index = i;
        mode = j;
        amount = k;
    }

    public final void execute()
    {
        // Passes mode, amount and index in that order, so index must also be valid for labels.
        GameView.showPrompt(labels[index], new SendSlotCommand(this, mode, amount, index));
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
