/*
 * Closes any dialog and shows the home screen through Navigator2. The ResultScreen argument is not
 * kept.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitToMenuAction2
	implements ActionListener
{
	static
	{
		CalraRel.classLoaded("ov");
	}

	public final void perform()
	{
		main.Engine.closeDialog();
		Navigator2.getInstance().show(GameHost.homeScreen);
	}

	ExitToMenuAction2(ResultScreen screen)
	{
	}

	public static void staticSuperCleaningRoutine()
	{

	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ov");
	}
}
