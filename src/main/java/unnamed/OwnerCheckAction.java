/*
 * An Action that asks for confirmation of a reset only when the menu's owner equals the player's
 * owner and otherwise does nothing; confirming runs ResetAction2.
 */
package unnamed;

import calrarel.CalraRel;

final class OwnerCheckAction implements Action {
    private final Menu source;

    static {
        CalraRel.classLoaded("blm");
    }
    
    OwnerCheckAction(final Menu source) {
        this.source = source;
    }
    
    public final void execute() {
        if (this.source.owner == main.game.player.owner) {
            main.screen.showConfirm(Strings2.resetConfirm, new ResetAction2(this));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blm");
    }

    public static void staticSuperCleaningRoutine() {}
}
