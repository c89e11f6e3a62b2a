/*
 * Sprite that trails a Creature: it spawns near the owner, queues points beside it as it moves,
 * and walks to them in turn. think advances the 12-step animation and bobs flying sprites. It
 * queues a point once the owner is more than 40 from the last one, then walks, idles or starts the
 * next walk. walk places the sprite along a fixed angle from its start point, more slowly when
 * owner health is low, and past walkRange hands over to startIdle.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class Enemy extends Actor {
	// The creature this sprite follows.
	public Creature owner;
	// Points queued along the owner's path.
	private Vector waypoints = new Vector();
	/**
	 * Last queued point, compared with the owner's position to detect movement.
	 */
	private int lastTargetX;
	private int lastTargetY;
	// Tier from the monster template; higher tiers animate and move faster.
	private int tier;
	/**
	 * Bob of a flying sprite while walking level, swinging between -4 and 4.
	 */
	private int bobOffset;
	private int bobDirection;
	private boolean flying;
	// Shadow images: 0 for flying monsters, 1 for the others.
	public static Image images[] = new Image[2];
	// Template frame slot per action and animation frame.
	private static byte animFrames[][] = {
		{ 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 }, { 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1 }, { 2, 2, 2, 3, 3, 3, 2, 2, 2, 3, 3, 3 },
	};

	static
	{
		CalraRel.classLoaded("yx");
	}

	public Enemy(Creature owner) {
		actorType = 4;
		this.owner = owner;
		// Start at a random point near the owner
		target = new Point2();
		target.x = this.owner.x - 40 + MathUtil3.random(80);
		target.y = this.owner.y - 20 + MathUtil3.random(40);
		startX = posX = target.x;
		startY = posY = target.y;
		MonsterTemplate template;
		tier = (template = (MonsterTemplate)Assets.getTemplate(this.owner.templateId)).tier;
		// A first frame drawn more than 20 above the feet marks the sprite as flying.
		if(template.offsetsY[0] < -20) {
			flying = true;
			bobDirection = 1;
		}
	}
	// Takes the next queued point as target, or a small random step near the player.
	public final void moveToNextWaypoint() {
		int j;

		if(waypoints.size() > 0) {
			Point2 p = (Point2)waypoints.elementAt(0);
			target.x = p.x;
			target.y = p.y;
			waypoints.removeElementAt(0);
		} else {
			// With nothing queued, a small random sideways step, dropped if it would end 35 or
			// more from the hero's x; y stays level.
			j = MathUtil3.random(20) - 10;
			if(MathUtil3.abs((target.x + j) - main.MidletRef.hero.x) >= 35)
				j = 0;
			target.x += j;
			target.y = posY;
		}
		// Clamps into the map at 24 per tile; each branch returns, so only one bound is fixed per
		// call, and a 50-tile map puts x 1210 back to 1195.
		if(target.x < 0) {
			target.x = 5;
			return;
		}
		if(target.x > GlobalState.mapWidth * 24) {
			target.x = GlobalState.mapWidth * 24 - 5;
			return;
		}
		if(target.y < 0) {
			target.y = 5;
			return;
		}
		if(target.y > GlobalState.mapHeight * 24 - 24)
			target.y = GlobalState.mapHeight * 24 - 30;
	}

	public final void onTick() {
		moveToNextWaypoint();
	}

	public final void think()
	{
		// Tier 0 advances every third frame, tier 1 every second, tier 2 every frame.
		if(main.MessageStatusTwo.frameCount % (3 - tier) == 0)
			frame++;
		int i = main.MessageStatusTwo.frameCount;
		if(0 == 0 && action == 1 && posY == startY && flying)
			if(bobDirection == 1) {
				bobOffset++;
				if(bobOffset > 3)
					bobDirection = -1;
			} else {
				bobOffset--;
				if(bobOffset < -3)
					bobDirection = 1;
			}
		if(frame >= 12)
			frame = 0;
		// Queue a point beside the owner once it has moved far enough
        if(this.lastTargetX != this.owner.x  || this.lastTargetY != this.owner.y) {
			if(MathUtil3.distance(this.lastTargetX, this.lastTargetY, this.owner.x, this.owner.y) > 40) {
				// Offset is 10 plus random(20), negated when the owner faces 0, and zero when that
				// tile is not 80; an owner at x 300 facing 1 with random 5 gives 315.
				int l = 10 + MathUtil3.random(20);
				if(this.owner.facing == 0)
					l = -(10 + MathUtil3.random(20));
                if(GlobalState.getTile((this.owner.x + l), this.owner.y) != 80)
					l = 0;
				waypoints.addElement(new Point2((this.owner.x + l), this.owner.y));
                this.lastTargetX = this.owner.x + l;
                this.lastTargetY = this.owner.y;
			}
        }
        
		if(action == 1) {
			walk();
			return;
		}
		if(idleTicks > 0) {
			if(frame == 0) {
				// At each animation restart a random action is drawn; only 2, which also picks a
				// random facing, survives, and others become 0. Flying sprites always use 2.
				action = (byte)MathUtil3.random(3 + (tier << 1));
				if(action != 2)
					action = 0;
				else
					facing = (byte)MathUtil3.pickRandom(0, Mover.idleMode);
				if(flying)
					action = 2;
			}
			idleTicks--;
            // Drifting over 35 from the owner ends the idle at once with walkSpeed 4, so the next
            // think starts a walk.
            if(MathUtil3.distance(this.posX, this.posY, this.owner.x, this.owner.y) > 35) {
                super.startIdle();
                idleTicks = 0;
                walkSpeed = 4;
			}
			return;
		}
		moveToNextWaypoint();
		if(target.x > posX)
			facing = 0;
		else
			facing = Mover.idleMode;
		aimAtTarget();
		action = 1;
	}
	public final void startIdle() {
		super.startIdle();
		// Idles 50 plus random(100) ticks, unless points are queued: then it walks at once at 2 +
		// tier.
		idleTicks = 50 + MathUtil3.random(100);
		if(waypoints.size() > 0) {
			moveToNextWaypoint();
			if(target.x > posX)
				facing = 0;
			else
				facing = Mover.idleMode;
			aimAtTarget();
			action = 1;
			idleTicks = 0;
			step = 1;
			walkSpeed = 2 + tier;
		} else {
			walkSpeed = 1 + MathUtil3.random(tier);
		}
	}
	public final void paint(Graphics g) {
		// Skipped when 15 or more units beyond either screen edge, or while the owner is hidden.
		if((posX + 15) * Component.gridSize < (ScrollCamera.getInstance()).scrollX || (posX - 15) * Component.gridSize > (ScrollCamera.getInstance()).scrollX + main.MessageStatusTwo.screenWidth)
			return;
		if(owner.hidden)
			return;
		MonsterTemplate mt = (MonsterTemplate)Assets.getTemplate(owner.templateId);
		SpriteFrame3 sf = Assets.sprites[mt.frameIds[animFrames[action][frame]]];
		g.drawImage(images[!flying ? 1 : 0], posX * Component.gridSize, (posY - 1) * Component.gridSize, 3);
		g.drawRegion((Assets.getSheet((int) sf.sheetIndex)).image, sf.srcX * Component.gridSize, sf.srcY * Component.gridSize, sf.width * Component.gridSize, sf.height * Component.gridSize, facing, posX * Component.gridSize + mt.offsetsX[animFrames[action][frame]] * Component.gridSize, (posY + bobOffset) * Component.gridSize + mt.offsetsY[animFrames[action][frame]] * Component.gridSize, 0);
	}

    // Draws the sprite with a health bar above it
	public final void paintWithHealth(Graphics graphics, int x, int y, int h) {
		MonsterTemplate mt = (MonsterTemplate)Assets.getTemplate(owner.templateId);
		SpriteFrame3 sf = Assets.sprites[mt.frameIds[animFrames[action][frame]]];
		int barY = y + mt.offsetsY[animFrames[action][frame]] * Component.gridSize;
		Hud.fillBox(x - 10, barY - 10, 20, 3, 0xadac40, graphics);
		graphics.setColor(0xa8f218);
		graphics.drawRect(x - 10, barY - 10, 20, 3);
		// Fill width is h percent of 20, so h 50 gives 10.
		Hud.fillBox(x - 9, barY - 9, (h * 20) / 100, 2, 0xfdfa00, graphics);
		graphics.drawImage(images[!flying ? 1 : 0], x, y - 1, 3);
		graphics.drawRegion((Assets.getSheet((int) sf.sheetIndex)).image, sf.srcX * Component.gridSize, sf.srcY * Component.gridSize, sf.width * Component.gridSize, sf.height * Component.gridSize, facing, x + mt.offsetsX[animFrames[action][frame]] * Component.gridSize, barY + bobOffset * Component.gridSize, 0);
	}

    // Moves one step along the current angle; speed shrinks with low owner health
	public final void walk() {
		// Below 70 health, speed scales with health, so walkSpeed 4 at health 50 gives 2, never
		// under 1. The position is rebuilt from the start point as speed times step along angle,
		// shifted right 10 bits, with y negated.
		int speed = (walkSpeed * owner.health) / 100;
		if(owner.health >= 70)
			speed = walkSpeed;
		if(speed < 1)
			speed = 1;
		int rx = speed * (step * MathUtil3.cos(MathUtil3.normalizeAngle(angle))) >> 10;
		int ry = -speed * (step * MathUtil3.sin(MathUtil3.normalizeAngle(angle))) >> 10;
		posX = startX + rx;
		posY = startY + ry;
		int distance = MathUtil3.distance(startX, startY, posX, posY);
		step++;
		if(distance > walkRange)
			startIdle();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("yx");
		images = new Image[2];
		animFrames = new byte[][] {
			{ 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 }, { 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1 }, { 2, 2, 2, 3, 3, 3, 2, 2, 2, 3, 3, 3 },
		};
	}

	public static void staticSuperCleaningRoutine()
	{
		images = null;
	}
}
