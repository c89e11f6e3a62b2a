/*
 * Action3 that sends a move request for its target character with request value 2 through
 * NetworkSender, which resets input first; the owner argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class SendRequestTwoCommand implements Action3 {
    private final CharacterData target;

    static {
        CalraRel.classLoaded("xc");
    }

    SendRequestTwoCommand(GameCanvas owner, CharacterData target) {
        this.target = target;
    }

    public final void run() {
        NetworkSender.getInstance().sendMoveTo(target, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
