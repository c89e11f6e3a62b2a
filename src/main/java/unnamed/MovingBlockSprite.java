/*
 * Fills a rectangle for an ActorSprite and moves it each update until blockY reaches state. The
 * fill is velX by velY at the scaled block position. blockX grows by posY and blockY grows by
 * posX. posX rises by one each step, so the fall speeds up.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Draws a block that moves with increasing vertical speed
 * until it reaches its stop line
 */
final class MovingBlockSprite extends View {

	private final ActorSprite block;

	static {
		CalraRel.classLoaded("bsd");
	}

	MovingBlockSprite(ArmyScreen screen, ActorSprite block) {
		this.block = block;
	}

	public final void paint(Graphics graphics) {
		ListBox.fillRectColor(block.blockX * Constants.scaleFactor, block.blockY * Constants.scaleFactor, block.velX, block.velY, 5921542, graphics);
	}

	public final void update() {
		if(block.blockY < block.state) {
			block.blockX += block.posY;
			block.blockY += block.posX;
			// Example: starting at posX 0 and blockY 0, blockY becomes 0, 1, 3, 6 over successive
			// updates.
			block.posX += 1;
		}else{ block.posY = 0 ; block.posX =0 ;}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bsd");
	}
	
	public static void staticSuperCleaningRoutine() {
		
	}
}
