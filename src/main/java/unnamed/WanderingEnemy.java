/*
 * Minion that wanders around GameCanvas.homeCell. tick animates a ring while selectionState is 2,
 * now and then plays a short hop, then defers to Minion.tick; paint draws the ring over the Minion
 * body. spawn, resetPosition and moveTo pick random targets on a 24-pixel grid or near a given
 * point. tryMove moves only onto walkable cells and uses Minion's speed through super, not the
 * static speed here.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class WanderingEnemy extends Minion {
	
	public static int speed;
	private Point2 effectPos;
	private byte effectTimer;
	
	public WanderingEnemy(final int index, final byte variant, final byte reserved) {
		super(0, 0, index, variant);
		this.effectTimer = 0;
		this.teamId = 0;
		this.kind = 1;
		this.state = 7;
		// An x of -10 marks the ring as not yet anchored; z is its size, starting at random(8).
		this.effectPos = new Point2(-10, 0,
				MathUtil3.random(8));
	}
	
	public final void tick() {
		if (this.selectionState == 2) {
			if (this.effectPos.z == 6 || this.effectPos.x == -10) {
				this.effectPos.x = this.x + ((this.facing == 0) ? 3 : -3);
				this.effectPos.y = this.y + 2;
			}
			++this.effectPos.z;
			// z runs from 6 to 17 and paint shows it only below 16, so the ring grows for ten
			// ticks and hides for two; it re-anchors 3 pixels toward facing whenever z is 6.
			if (this.effectPos.z > 17) {
				this.effectPos.z = 6;
			}
		}
		this.frame = BuildingTable.findCharacter(this.typeId).frameTable[this.moveState][this.animStep];
		final int roll = MathUtil3.random(100);
		if (roll == 2 && this.effectTimer <= 0 && this.moveState == 0) {
			this.effectTimer = 8;
		}
		if (this.effectTimer > 0) {
			// The hop lasts 8 ticks, starting when random(100) is 2 while moveState is 0: frame
			// goes 2, 2, 2, 3, 3, 3, 4, 4, and offsetY goes -6, -7, -8, -9, -8, -7, -6, -5.
			this.frame = (byte) (2 - this.effectTimer / 3 + 2);
			--this.effectTimer;
			this.offsetY = this.effectTimer;
			if (this.offsetY >= 4) {
				this.offsetY = (byte) (4 - this.effectTimer % 4);
			}
			this.offsetY = (byte) -(this.offsetY + 5);
		} else {
			this.offsetY = 0;
		}
		super.tick();
	}
	
	public final void paint(final Graphics graphics) {
		super.paint(graphics);
		if (this.selectionState == 2 && this.effectPos.z < 16) {
			graphics.setColor(Palette.colors[GlobalState.colorIndex]);
			graphics.drawRoundRect((this.effectPos.x - this.effectPos.z / 2)
					* Component.gridSize, (this.effectPos.y - this.effectPos.z
					/ 4)
					* Component.gridSize, this.effectPos.z * Component.gridSize, this.effectPos.z
					/ 2 * Component.gridSize, this.effectPos.z * Component.gridSize,
					this.effectPos.z * Component.gridSize);
		}
	}
	
	public final void spawn() {
		this.target = new Point2();
		final int startX = GameCanvas.homeCell.x + MathUtil3.random(GameCanvas.extraRows - 1) * 24;
		this.target.x = startX;
		posX = startX;
		x = startX;
		final int startY = GameCanvas.homeCell.y + 12 + MathUtil3.random(3) * 24;
		this.target.y = startY;
		posY = startY;
		y = startY;
	}
	
	public final void resetPosition() {
		this.target = new Point2(GameCanvas.homeCell.x + 30
				+ MathUtil3.random(GameCanvas.extraRows - 2) * 24,
				GameCanvas.homeCell.y + 12 + MathUtil3.random(3) * 24);
	}
	
	public final void moveTo(final Point2 point2) {
		this.target = new Point2(point2.x - 10 + MathUtil3.random(20),
				point2.y - 10 + MathUtil3.random(20));
	}
	
	/**
	 * Returns true when no move starts: moveState is not 0 or 1, or the cell at pos plus (dx, dy)
	 * isn't walkable. Otherwise it sets moveState to 1 and velocity only on nonzero axes.
	 */
	public final boolean tryMove(final int dx, final int dy) {
		if (this.moveState == -1) {
			this.velocityX = (this.velocityY = 0);
			return true;
		}
		if (this.moveState == 0 || this.moveState == 1) {
			this.moveState = 1;
			if (GlobalState.isWalkable(this.posX + dx, this.posY + dy)) {
				if (dx != 0) {
					this.velocityX = ((dx > 0) ? super.speed : (-super.speed));
				}
				if (dy != 0) {
					this.velocityY = ((dy > 0) ? super.speed : (-super.speed));
				}
				return false;
			}
			this.velocityX = (this.velocityY = 0);
			return true;
		}
		else {
			this.velocityX = (this.velocityY = 0);
			return true;
		}
	}
	
	public final Particle pickRandomTarget() {
		final Particle particle = (Particle) GameCanvas.workers[this.kind]
				.elementAt(MathUtil3.random(GameCanvas.workers[this.kind].size()));
		if (GlobalState.isWalkable(particle.x, particle.y)
				&& particle.velocityX == 0) {
			return particle;
		}
		return null;
	}

	static {
		CalraRel.classLoaded("bfk");
		speed = 5;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bfk");
		WanderingEnemy.speed = 5;
	}

	/**
	 * Zeroes speed; staticClinitSuperClone sets it back to 5.
	 */
	public static void staticSuperCleaningRoutine() {
		WanderingEnemy.speed = 0;
	}
}
