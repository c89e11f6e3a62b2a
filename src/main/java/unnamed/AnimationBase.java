package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** How a thing lying on the map moves and is drawn, frame by frame. */
public class AnimationBase {

	static {
		CalraRel.classLoaded("bxz");
	}

	public void update() {}

	public void draw(Graphics g) {}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxz");
	}

	public static void staticSuperCleaningRoutine() {}
}
