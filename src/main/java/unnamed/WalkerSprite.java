/*
 * Quest sprite that wanders inside the Arena. Once the shared stepCode is set, it heads for the
 * shared target and triggers that step on arrival. target, anchor, count, speed and stepCode are
 * static, so every walker shares them.
 */
package unnamed;

import calrarel.CalraRel;

public final class WalkerSprite
	extends Quest
{
	static
	{
		CalraRel.classLoaded("ow");
	}

	public WalkerSprite()
	{
	}

	public WalkerSprite( int spriteResID, byte animID )
	{
    		super( 0, 0, spriteResID, animID );
    		// Only this constructor counts walkers; the no-argument one leaves count alone.
    		count++;
	}

	public final void spawn()
	{
		// The spawn point lies on a 4-pixel grid: x is 48 pixels past the arena origin plus 4
		// times a random value drawn with (columns - 2) * 6, and y is 24 pixels past the origin
		// plus 4 times a random value drawn with 12.
		moveTo(Arena.origin.x + 12 + 36 + (MathUtil2.randomInt((Arena.columns - 2) * 6) << 2), Arena.origin.y + 6 + 18 + (MathUtil2.randomInt(12) << 2));
	}

	public final void chooseDestination()
	{
		destination = new Point();
		// A wandering walker picks a random 4-pixel-grid point in the arena, while a seeking one
		// uses the shared target itself.
		if (!seeking)
			destination = new Point(Arena.origin.x + 12 + ( MathUtil2.randomInt( Arena.columns * 6 ) << 2 ), Arena.origin.y + 12 + ( MathUtil2.randomInt( 18 ) << 2) );
    		else
			destination = target;
	}

	public final void think()
	{
		// A ready, idle walker starts seeking only once stepCode is no longer -1.
		if (ready && !seeking)
		{
			if (stepCode != -1)
				seeking = true;
			return;
		}
	}

	public final void update()
	{
		super.update();
		// Arrival means within 20 pixels horizontally and 15 vertically. The walker then stops
		// seeking, clears ready, refreshes the arena and triggers stepCode with its own id.
		if (seeking && MathUtil2.abs(target.x - posX) < 20 && MathUtil2.abs(target.y - posY) < 15)
		{
			seeking = false;
			ready = false;
			Arena.refresh();
			Arena.trigger(stepCode, id);
		}
		// The interval grows with level: level 50 gives 100 and level 52 gives 200.
		interval = 100 + 50 * (level - 50);
	}

	public static Point target = null;
	public static Point anchor = null;

	public static byte count = 0;
	public static byte speed = 5;
	public static short stepCode = -1;

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ow");
		count = 0;
		speed = 5;
		stepCode = -1;
	}

	/**
	 * Cleaning sets speed and stepCode to 0, while staticClinitSuperClone restores speed 5 and
	 * stepCode -1.
	 */
	public static void staticSuperCleaningRoutine()
	{
		target = null;
		anchor = null;
		count = 0;
		speed = 0;
		stepCode = 0;
	}
}
