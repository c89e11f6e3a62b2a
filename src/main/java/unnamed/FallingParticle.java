/*
 * Animation around a Particle. update moves it by its velocity and adds one to velocityY each step
 * until y is no longer below the timer value, then zeroes both velocities. draw fills a box at the
 * scaled position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class FallingParticle extends AnimationBase {
	private final Particle particle;

	static {
		CalraRel.classLoaded("bau");
	}

	FallingParticle(GameCanvas screen, Particle particle) {
		this.particle = particle;
	}

	public final void draw(Graphics graphics) {
		Hud.fillBox(this.particle.x * Layout.scale, this.particle.y * Layout.scale, this.particle.width, this.particle.height, 5921542, graphics);
	}

	/**
	 * For example, with y 10, velocityY 2 and timer 15, y becomes 12 and then 15 while velocityY
	 * becomes 3 and then 4. The next call finds y not below 15 and stops the particle.
	 */
	public final void update() {
		if(this.particle.y < this.particle.timer) {
			this.particle.x += this.particle.velocityX;
			this.particle.y += this.particle.velocityY;
			this.particle.velocityY++;
			return;
		}

		this.particle.velocityX = 0;
		this.particle.velocityY = 0;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bau");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
