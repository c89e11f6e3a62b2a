/*
 * Moves the player's selected option, 0 to 7, when one of the keys 8, 2, 6 or 4 is pressed, using
 * fixed tables. Key 2 undoes key 8, and keys 6 and 4 move between options. The new option is
 * written back only when PlayerState's changed flag is set.
 */
package unnamed;

import main.GameView;

import calrarel.CalraRel;

final class KeyNavigationCommand
    implements Action2
{

    static
    {
        CalraRel.classLoaded("cx");
    }

    KeyNavigationCommand(GameState gamestate)
    {
    }

    public final void execute()
    {
    	// Working copy of the option. Options missing from a key's table stay as they are, so key
    	// 8 leaves 2 at 2.
    	int direction= PlayerState.getInstance().selected;
        // Keys are tested in this order, and only the first pressed key is handled.
        if(GameView.isKeyPressed(8))
        {
            if(direction == 0)
                direction= 4;
            else
            if(direction == 1)
                direction= 5;
            else
            if(direction == 3)
                direction= 6;
            else
            if(direction == 5)
                direction= 7;
            // The flag is set even when the table leaves the option unchanged.
            PlayerState.getInstance().changed = true;
        } else
        if(GameView.isKeyPressed(2))
        {
            if(direction == 4)
                direction= 0;
            else
            if(direction == 5)
                direction= 1;
            else
            if(direction == 6)
                direction= 3;
            else
            if(direction == 7)
                direction= 5;
            PlayerState.getInstance().changed = true;
        } else
        if(GameView.isKeyPressed(6))
        {
            // The tables are not exact inverses: key 6 takes 4 to 3, but key 4 takes 3 to 0, not
            // back to 4.
            if(direction == 0)
                direction= 3;
            else
            if(direction == 1)
                direction= 2;
            else
            if(direction == 3)
                direction= 1;
            else
            if(direction == 4)
                direction= 3;
            else
            if(direction == 6)
                direction= 7;
            PlayerState.getInstance().changed = true;
        } else
        if(GameView.isKeyPressed(4))
        {
            if(direction == 1)
                direction= 3;
            else
            if(direction == 2)
                direction= 1;
            else
            if(direction == 3)
                direction= 0;
            else
            if(direction == 5)
                direction= 3;
            else
            if(direction == 6)
                direction= 4;
            else
            if(direction == 7)
                direction= 6;
            PlayerState.getInstance().changed = true;
        }
        // If no key was handled but changed was already true, selected is rewritten with its own
        // value.
        if(PlayerState.getInstance().changed)
            PlayerState.getInstance().selected = direction;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cx");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
