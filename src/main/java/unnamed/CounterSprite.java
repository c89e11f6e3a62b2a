package unnamed;

import calrarel.CalraRel;

public final class CounterSprite
{
	public String label;
	/** Where a floating text stands, and the image it shows instead of a text. */
	public int screenX;
	public int screenY;
	public javax.microedition.lcdui.Image image;
	public String hint;
	public int limit;
	private int step;
	public int counter;
	public int offset;

	public CounterSprite()
	{
		step = 1;
		counter = 0;
		offset = 0;
	}

	public CounterSprite(String text, int max)
	{
		step = 1;
		counter = 0;
		offset = 0;
		label = text;
		limit = max;
	}

	public CounterSprite(int x, int y, String text)
	{
		step = 1;
		counter = 0;
		offset = 0;
		screenX = x;
		screenY = y;
		label = text;
	}

	/** Starts the scroll again, with its pause at the start. */
	public final void reset()
	{
		counter = -20;
	}

	public final void advance(int margin)
	{
		counter += step;
		if (counter > limit - margin)
			counter = -20;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bxl");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}
