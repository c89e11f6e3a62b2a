/*
 * Action that shows Navigator2 screen 2 + slot, so slot 1 shows screen 3. The GameHost argument is
 * not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class SlotAction
	implements ActionListener
{
	static
	{
		CalraRel.classLoaded("oi");
	}

	public final void perform()
	{
		Navigator2.getInstance().show(2 + slot);
	}

	private final int slot;

	SlotAction(GameHost g, int i)
	{
		slot = i;
	}

	public static void staticSuperCleaningRoutine()
	{

	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("oi");
	}
}
