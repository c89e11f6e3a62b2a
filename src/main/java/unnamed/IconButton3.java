/*
 * Button that paints only its sprite icon. The label passed to the superclass is not drawn. The
 * icon is centred on the given point with anchor 3, horizontal plus vertical centre, and a zero
 * third argument.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Icon-based button component
 * Shows a sprite icon
 */
final class IconButton3 extends Button {

	private final SpriteData icon;

	static {
		CalraRel.classLoaded("bse");
	}

	IconButton3(ArmyScreen screen, String label, Action action, SpriteData icon) {
		super(label, action);
		this.icon = icon;
	}

	
	public final void paint(Graphics g, int x, int y) {
			icon.draw(g, x, y, 0, 3);
	}

	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bse");
	}
	
	public static void staticSuperCleaningRoutine() {
		
	}

}
