/*
 * Command that sends a mode request chosen by the player's selected option and shows a waiting
 * message that names the option.
 */
package unnamed;

import main.GameView;

import calrarel.CalraRel;

final class ModeMessageCommand
    implements Action2
{

    static
    {
        CalraRel.classLoaded("cv");
    }

    ModeMessageCommand(GameState gamestate)
    {
    }

    public final void execute()
    {
        String s = Text.waitPrefix;
        // Option 0 sends mode 11, options 1 to 6 send mode 9 and option 7 sends mode 10. Any other
        // value sends nothing, but the message is still shown.
        switch(PlayerState.getInstance().selected)
        {
        case 0:
        	ActionSender.getInstance().sendMode(11);
            break;
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
            ActionSender.getInstance().sendMode(9);
            break;
        case 7:
        	ActionSender.getInstance().sendMode(10);
            break;
        }
        // Builds waitPrefix + modeNames[selected] + "...", so modeNames needs an entry for the
        // selected index.
        GameView.showMessage((new StringBuffer()).append(s).append(Text.modeNames[PlayerState.getInstance().selected]).append("...").toString());
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cv");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
