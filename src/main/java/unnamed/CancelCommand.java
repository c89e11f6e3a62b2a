package unnamed;

import calrarel.CalraRel;

// Calls the exit handler of the chat screen it belongs to.
final class CancelCommand implements Action3 {
	private ChatScreen owner;

	static {
		CalraRel.classLoaded("yq");
	}

	CancelCommand(ChatScreen owner) { this.owner = owner; }
	public final void run() {
		this.owner.onExit();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yq");
	}

	public static void staticSuperCleaningRoutine() { }
}
