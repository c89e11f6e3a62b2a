/*
 * Parses the text input as an integer and sends Navigator2 to that level, closing the input first.
 * Negative numbers return early, and so does text that parseInt rejects; in both cases the input
 * stays open.
 */
package unnamed;

import calrarel.CalraRel;

final class LevelJumpAction
	implements ActionListener
{
	static
	{
		CalraRel.classLoaded("ok");
	}

	public final void perform()
	{
		try
		{
			int level = Integer.parseInt(main.Engine.textInput.getText());
			if (level < 0)
			{
				return;
			}
			main.Engine.closeInput();
			Navigator2.getInstance().goTo(level);
		} catch (Exception e)
		{
			return;
		}
	}

	LevelJumpAction(GameHost g)
	{
	}

	public static void staticSuperCleaningRoutine()
	{

	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ok");
	}
}
