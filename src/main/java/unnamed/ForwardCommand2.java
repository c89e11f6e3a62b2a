package unnamed;

import calrarel.CalraRel;

// Calls the exit handler of the chat screen it belongs to.
final class ForwardCommand2 implements Action3 {
	private ChatScreen owner;

	static {
		CalraRel.classLoaded("yp");
	}

	ForwardCommand2(ChatScreen owner) { this.owner = owner; }
	public final void run() {
		this.owner.onExit();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yp");
	}

	public static void staticSuperCleaningRoutine() { }
}
