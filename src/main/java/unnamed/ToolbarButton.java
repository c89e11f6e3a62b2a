/*
 * Soft-key button that paints only its sprite icon, centred on the given point with anchor 3 and a
 * zero third argument. The label passed to the superclass is not drawn.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Button drawn as a sprite icon
 */
 final class ToolbarButton extends Button {
	
	private final SpriteData icon;

	static {
		CalraRel.classLoaded("bsg");
	}
	
	ToolbarButton(ArmyScreen screen, String label, Action action, SpriteData icon) {
		super(label, action);
		this.icon = icon;
	}
	
 	public final void paint(Graphics g, int x, int y) {
		icon.draw(g, x, y, 0, 3);
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bsg");
	}
	
	public static void staticSuperCleaningRoutine() {
		
	}	
}
