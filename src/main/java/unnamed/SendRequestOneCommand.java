/*
 * Action3 that sends a move request for its target character with request value 1 through
 * NetworkSender, which resets input first; the owner argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class SendRequestOneCommand implements Action3 {
    private final CharacterData target;

    static {
        CalraRel.classLoaded("xa");
    }

    SendRequestOneCommand(GameCanvas owner, CharacterData target) {
        this.target = target;
    }

    public final void run() {
        NetworkSender.getInstance().sendMoveTo(target, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xa");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
