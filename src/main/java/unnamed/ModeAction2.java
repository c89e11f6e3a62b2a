/*
 * Action that sends one request about target.id and then clears the screen. Mode 2 calls
 * sendTriple with 1 and value, and mode 3 calls it with 0 and value; every other mode sends only
 * the id and the mode as a byte, without value.
 */
package unnamed;

import calrarel.CalraRel;

final class ModeAction2 implements Action3 {
	private final int mode;
	private final int value;
	private final InventoryEntry target;

	static {
		CalraRel.classLoaded("us");
	}

	ModeAction2(ConfirmUseTask task, int mode, int value,
			InventoryEntry target) {
		this.mode = mode;
		this.value = value;
		this.target = target;
	}

	public final void run() {
		if (mode == 2)
			PacketSender4.getInstance().sendTriple(1, value,
					target.id);
		else if (mode == 3)
			PacketSender4.getInstance().sendTriple(0, value,
					target.id);
		else
			PacketSender4.getInstance().sendIdByte(target.id,
					(byte) mode);
		main.MessageStatusTwo.clearScreen();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("us");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
