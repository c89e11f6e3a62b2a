package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class bxz {

	static {
		CalraRel.classLoaded("bxz");
	}

	public void update() {}

	public void paint(Graphics g) {}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bxz");
	}

	public static void staticSuperCleaningRoutine() {}
}
