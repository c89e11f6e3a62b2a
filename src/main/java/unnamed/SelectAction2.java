/*
 * Action that sends the held ScrollingText's offset together with the current screen's screenMode,
 * or with -1 when Session has no current screen.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectAction2 implements Action3 {
	private final ScrollingText text;

	static {
		CalraRel.classLoaded("vg");
	}

	SelectAction2(Session session, ScrollingText scrollingtext) {
		text = scrollingtext;
	}

	public final void run() {
		if (Session.currentScreen != null)
			PacketSender4.getInstance().sendPair(text.offset,
					Session.currentScreen.screenMode);
		else
			PacketSender4.getInstance().sendPair(text.offset, -1);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
