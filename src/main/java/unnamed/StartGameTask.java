/*
 * Saves the current StateStack entry and clears the friend list cache when a friend list exists.
 * It then sends the target level id with the flag true and restores the saved entry. Last, it
 * shows a notice built from the prefix, the joined text, the level name and a full stop.
 */
package unnamed;

import main.GameView;

import calrarel.CalraRel;

final class StartGameTask implements Action2 {
    private final Level target;
    
    StartGameTask(GameState parent, Level target) {
        this.target = target;
    }
    
    public final void execute() {
        SavedState oldState = StateStack.getInstance().get(StateStack.getInstance().current);
        if( FriendListScreen.friends != null ) {
            FriendListScreen.getInstance();
            FriendListScreen.clearCache();
        }
        NetSender.getInstance().sendLevelChoice(this.target.id, true);
        StateStack.getInstance().set(oldState);
        GameView.showMessage(new StringBuffer(String.valueOf(Text.noticePrefix)).append(Text.joinedText).append(this.target.name).append(".").toString());
    }
    
    static {
        CalraRel.classLoaded("az");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("az");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
