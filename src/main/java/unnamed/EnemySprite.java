/*
 * Drives one enemy unit on the army grid. update picks the animation frame, adds an occasional hop
 * and, while the unit is selected, cycles a marker ring that paint draws as an ellipse. The
 * placement methods set destinations on 24-pixel cells from ArmyScreen.gridOrigin, and tryMove
 * turns a step into velocity unless the target is blocked.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class EnemySprite extends Monster
{
	public static int spriteKind;
	private Point3 marker;
	private byte shakeTimer = 0;

	public EnemySprite(int monsterType, byte variant, byte reserved)
	{
		super(0, 0, monsterType, variant);
		targetId = 0;
		kind = 1;
		this.typeCode = 7;
		// An x of -10 marks the marker as not yet placed, so the first selected update anchors it
		// beside the sprite.
		marker = new Point3(-10, 0, MathUtil.randomBelow(8));
	}

	public final void update()
	{
		if (selectionState == 2)
		{
			// Re-anchor the marker beside the sprite when its ring cycle restarts or it was never placed
			if (marker.z == 6 || marker.x == -10)
			{
				marker.x = screenX + (facing == 0 ? 3 : -3);
				marker.y = screenY + 2;
			}
			marker.z++;
			// The ring size runs from 6 to 17 and then restarts at 6, and that restart also
			// re-anchors the marker.
			if (marker.z > 17)
				marker.z = 6;
		}

		frame = ImageBank.getAnimation(imageId).frames[moveState][animStep];

		int roll;
		// A roll of 2 gives roughly a 1-in-100 chance per idle update of starting an 8-step hop.
		if ((roll = MathUtil.randomBelow(100)) == 2 && shakeTimer <= 0 && moveState == 0)
			shakeTimer = 8;

		// Timer values 8 down to 1 give offsetY of -6, -7, -8, -9, -8, -7, -6, -5 and frames 2, 2,
		// 2, 3, 3, 3, 4, 4.
		if (shakeTimer > 0)
		{
			frame = (byte)(2 - shakeTimer / 3 + 2);
			shakeTimer--;
			offsetY = shakeTimer;
			if (offsetY >= 4)
				offsetY = (byte)(4 - shakeTimer % 4);
			offsetY += 5;
			offsetY = (byte)(-offsetY);
		}
		else
		{
			offsetY = 0;
		}

		super.update();
	}

	public final void paint(Graphics g)
	{
		super.paint(g);
		// Sizes 16 and 17 draw nothing, leaving a gap before the ring restarts; a size of 10 draws
		// a 10 by 5 box centred on the marker.
		if (selectionState == 2 && marker.z < 16)
		{
			g.setColor(Palette.colors[Selection.colorIndex]);
			int r = marker.z;
			g.drawRoundRect((marker.x - r / 2) * BaseSprite.scale,
					(marker.y - r / 4) * BaseSprite.scale,
					r * BaseSprite.scale,
					r / 2 * BaseSprite.scale,
					r * BaseSprite.scale,
					r * BaseSprite.scale);
		}
	}

	public final void initPosition()
	{
		destination = new Point3();
		destination.x = screenX = mapX = ArmyScreen.gridOrigin.x + MathUtil.randomBelow(ArmyScreen.columns - 1) * 24;
		destination.y = screenY = mapY = ArmyScreen.gridOrigin.y + 12 + MathUtil.randomBelow(3) * 24;
	}

	public final void spawnNearNode()
	{
		destination = new Point3(
				ArmyScreen.gridOrigin.x + 30 + MathUtil.randomBelow(ArmyScreen.columns - 2) * 24,
				ArmyScreen.gridOrigin.y + 12 + MathUtil.randomBelow(3) * 24);
	}

	public final void jitterFrom(Point3 p)
	{
		destination = new Point3(
				p.x - 10 + MathUtil.randomBelow(20),
				p.y - 10 + MathUtil.randomBelow(20));
	}

	public final boolean tryMove(int distance, int dx)
	{
		if (moveState == -1)
		{
			velX = 0;
			velY = 0;
			return true;
		}
		if (moveState != 0 && moveState != 1)
		{
			velX = 0;
			velY = 0;
			return true;
		}

		// moveState becomes 1 even when the step is then blocked; a true result means no velocity
		// was set for the step.
		moveState = 1;
		if (!Selection.isBlocked(mapX + distance, mapY + dx))
		{
			if (distance != 0)
			{
				if (distance > 0)
					velX =  speed;
				else
					velX = -speed;
			}
			if (dx != 0)
			{
				if (dx > 0)
					velY =  speed;
				else
					velY = -speed;
			}
			return false;
		}
		velX = 0;
		velY = 0;
		return true;
	}

	public final ActorSprite pickRandomTarget()
	{
		// Only one random unit is tried: it is returned if its screen cell is free and its posX is
		// 0, otherwise null.
		for (ActorSprite candidate = (ActorSprite)ArmyScreen.unitLists[kind].elementAt(MathUtil.randomBelow(ArmyScreen.unitLists[kind].size())); !Selection.isBlocked(candidate.screenX, candidate.screenY) && candidate.posX == 0;)
			return candidate;

		return null;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bwt");
		spriteKind = 5;
	}

	public static void staticSuperCleaningRoutine()
	{
		spriteKind = 0;
	}

	static 
	{
		staticClinitSuperClone();
	}
}
