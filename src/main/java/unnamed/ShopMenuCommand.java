/*
 * Action3 command that asks the PacketSender5 instance to send a location with the arguments 21
 * and 0.
 */
package unnamed;

import calrarel.CalraRel;

final class ShopMenuCommand implements Action3 {

	ShopMenuCommand(final ShopMenu shopMenu) {
		super();
	}
	
	public final void run() {
		PacketSender5.getInstance().sendLocation(21, 0);
	}

	static {
		CalraRel.classLoaded("beq");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("beq");
	}

	public static void staticSuperCleaningRoutine() {
		
	}
}
