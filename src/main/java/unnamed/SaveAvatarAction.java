/*
 * Action that saves the avatar through AvatarMenu with the value 50, then runs the chained action.
 * The achievements argument is not kept, and next must be non-null.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveAvatarAction implements Action3 {
	private final Action3 next;

	static {
		CalraRel.classLoaded("bam");
	}

	SaveAvatarAction(Achievements achievements, Action3 next) {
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
