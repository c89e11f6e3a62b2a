package unnamed;

import calrarel.CalraRel;

final class bam implements Action3 {
	private final Action3 next;

	static {
		CalraRel.classLoaded("bam");
	}

	bam(Achievements achievements, Action3 next) {
		this.next = next;
	}

	public final void run() {
		AvatarMenu.instance().saveAvatar(50);
		this.next.run();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bam");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
