/*
 * Reads the current StateStack entry, sends the target level id with the flag false, and then sets
 * that saved entry back, so the stack ends where it started even if the send moved it.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnToMenuTask implements Action2 {
    private final Level target;
    
	ReturnToMenuTask(GameState parent, Level target) {
        this.target = target;
    }
    
    public final void execute() {
        SavedState oldState = StateStack.getInstance().get(StateStack.getInstance().current);
        NetSender.getInstance().sendLevelChoice(this.target.id, false);
        StateStack.getInstance().set(oldState);
    }
    
    static {
        CalraRel.classLoaded("av");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("av");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
