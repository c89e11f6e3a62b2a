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
		this.effectPos = new Point2(-10, 0,
				MathUtil3.e(8));
	}
	
	public final void tick() {
		if (this.n == 2) {
			if (this.effectPos.z == 6 || this.effectPos.x == -10) {
				this.effectPos.x = this.f + ((this.ac == 0) ? 3 : -3);
				this.effectPos.y = this.g + 2;
			}
			++this.effectPos.z;
			if (this.effectPos.z > 17) {
				this.effectPos.z = 6;
			}
		}
		this.w = BuildingTable.c(this.u).k[this.Z][this.Q];
		final int roll = MathUtil3.e(100);
		if (roll == 2 && this.effectTimer <= 0 && this.Z == 0) {
			this.effectTimer = 8;
		}
		if (this.effectTimer > 0) {
			this.w = (byte) (2 - this.effectTimer / 3 + 2);
			--this.effectTimer;
			this.v = this.effectTimer;
			if (this.v >= 4) {
				this.v = (byte) (4 - this.effectTimer % 4);
			}
			this.v = (byte) -(this.v + 5);
		} else {
			this.v = 0;
		}
		super.tick();
	}
	
	public final void paint(final Graphics graphics) {
		super.paint(graphics);
		if (this.n == 2 && this.effectPos.z < 16) {
			graphics.setColor(Palette.l[GlobalState.j]);
			graphics.drawRoundRect((this.effectPos.x - this.effectPos.z / 2)
					* Component.gridSize, (this.effectPos.y - this.effectPos.z
					/ 4)
					* Component.gridSize, this.effectPos.z * Component.gridSize, this.effectPos.z
					/ 2 * Component.gridSize, this.effectPos.z * Component.gridSize,
					this.effectPos.z * Component.gridSize);
		}
	}
	
	public final void b() {
		this.x = new Point2();
		final int startX = FarmScreen.homeCell.x + MathUtil3.e(FarmScreen.extraRows - 1) * 24;
		this.x.x = startX;
		U = startX;
		f = startX;
		final int startY = FarmScreen.homeCell.y + 12 + MathUtil3.e(3) * 24;
		this.x.y = startY;
		V = startY;
		g = startY;
	}
	
	public final void c() {
		this.x = new Point2(FarmScreen.homeCell.x + 30
				+ MathUtil3.e(FarmScreen.extraRows - 2) * 24,
				FarmScreen.homeCell.y + 12 + MathUtil3.e(3) * 24);
	}
	
	public final void moveTo(final Point2 point2) {
		this.x = new Point2(point2.x - 10 + MathUtil3.e(20),
				point2.y - 10 + MathUtil3.e(20));
	}
	
	public final boolean a(final int dx, final int dy) {
		if (this.Z == -1) {
			this.W = (this.X = 0);
			return true;
		}
		if (this.Z == 0 || this.Z == 1) {
			this.Z = 1;
			if (!GlobalState.b(this.U + dx, this.V + dy)) {
				if (dx != 0) {
					this.W = ((dx > 0) ? this.Y : (-this.Y));
				}
				if (dy != 0) {
					this.X = ((dy > 0) ? this.Y : (-this.Y));
				}
				return false;
			}
			this.W = (this.X = 0);
			return true;
		}
		else {
			this.W = (this.X = 0);
			return true;
		}
	}
	
	public final Particle pickRandomTarget() {
		final Particle particle = (Particle) FarmScreen.workers[this.kind]
				.elementAt(MathUtil3.e(FarmScreen.workers[this.kind].size()));
		if (!GlobalState.b(particle.f, particle.g)
				&& particle.b == 0) {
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

	public static void staticSuperCleaningRoutine() {
		WanderingEnemy.speed = 0;
	}
}
