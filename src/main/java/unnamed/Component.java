/*
 * Abstract base for drawable elements, holding a position, a state byte and flag bits, with empty
 * update and paint hooks for subclasses to override; the static gridSize follows Layout.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class Component {

	public int x;
	public int y;
	public static int gridSize;
	/** The same as gridSize: the scale of the drawing. */
	public static int scale = Layout.scale;
	public byte state;
	public short flags;

	static {
		CalraRel.classLoaded("vm");
		gridSize = Layout.scale;
	}

	public Component() {
		state = 0;
		flags = 0;
	}

	public void update() {
	}

	public void paint(Graphics g) {
	}

	/**
	 * Repeats the static initializer, so gridSize returns to Layout.scale after
	 * staticSuperCleaningRoutine set it to 0.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("vm");
		gridSize = Layout.scale;
	}

	public static void staticSuperCleaningRoutine() {
		gridSize = 0;
	}
}
