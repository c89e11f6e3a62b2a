package unnamed;

import calrarel.CalraRel;

/** A line that scrolls when it is wider than its row; also an entry of a server list: icon, id, title and text. */
public final class ScrollingText extends MapObject2
{
	/** The text. */
	public String label;
	/** The title of a list entry. */
	public String hint;
	/** The width of the text. */
	public int limit;
	private int step;
	/** How far the text has scrolled; the icon of a list entry. */
	public int counter;
	/** The id the server knows a list entry by. */
	public int offset;

	public ScrollingText()
	{
		step = 1;
		counter = 0;
		offset = 0;
	}

	public ScrollingText(String text, int max)
	{
		step = 1;
		counter = 0;
		offset = 0;
		label = text;
		limit = max;
	}

	public ScrollingText(int x, int y, String text)
	{
		step = 1;
		counter = 0;
		offset = 0;
		this.x = x;
		this.y = y;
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
