/*
 * A plain holder of a raw byte buffer plus parallel short offset and length arrays, with no logic
 * beyond registering at class load.
 */
package unnamed;

import calrarel.CalraRel;

public final class AnimationData {

	public byte[] rawData;

	public short[] offsets;

	public short[] lengths;

	static {
		CalraRel.classLoaded("bqj");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqj");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
