/*
 * Sends the current text-input contents through Navigator.sendText with a byte argument of 0. The
 * MapScreen argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class SendTextAction
	implements ActionListener
{
	static
	{
		CalraRel.classLoaded("om");
	}

	public final void perform()
	{
		Navigator.getInstance().sendText(main.Engine.textInput.getText(), (byte) 0);
	}

	SendTextAction(MapScreen m)
	{
	}

	public static void staticSuperCleaningRoutine()
	{

	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("om");
	}
}
