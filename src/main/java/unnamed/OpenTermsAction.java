/*
 * Menu action that opens a fixed terms web page through GameMidlet.openUrl; the constructor
 * ignores its TermsScreen argument, so the action keeps no state.
 */
package unnamed;

import main.GameMidlet;

import calrarel.CalraRel;

final class OpenTermsAction implements ActionListener {

    static {
	CalraRel.classLoaded("gh");
    }

    OpenTermsAction(TermsScreen menu) {
    }

    public final void perform() {
	GameMidlet.openUrl("http://publisher.example/dieukhoan.htm");
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("gh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
