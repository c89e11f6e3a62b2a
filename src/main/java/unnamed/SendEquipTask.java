package unnamed;

import calrarel.CalraRel;

final class SendEquipTask implements Action3 {
	private final int slot;

	static {
		CalraRel.classLoaded("bat");
	}

	SendEquipTask(GameCanvas screen, int slot) {
		this.slot = slot;
	}

	public final void run() {
		NetworkSender.getInstance().sendEquip(GameCanvas.landId, slot);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bat");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
