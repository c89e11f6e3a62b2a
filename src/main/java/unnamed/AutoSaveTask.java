/*
 * Sends the chat input field's text to the session callback, then empties the field, clears
 * ChatInputScreen.inputActive and gives the field focus again.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoSaveTask implements Action3
{

	private ChatInputScreen session;


	AutoSaveTask(ChatInputScreen session)
	{
		this.session = session;
	}

	public final void run()
	{
		long now = System.currentTimeMillis();
		// Ignore repeated submits within two seconds
		if (now - session.lastTick < 2000L)
		{
			return;
		}
		if (session.callback != null)
		{
			session.callback.accept(session.inputField.getText());
			session.inputField.setText("");
			ChatInputScreen.inputActive = false;
			session.inputField.setFocused(true);
			// lastTick is set only after a real submit, so while callback is null the two-second
			// window never starts.
			session.lastTick = now;
		}
	}

	static
	{
		CalraRel.classLoaded("bhu");
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bhu");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
