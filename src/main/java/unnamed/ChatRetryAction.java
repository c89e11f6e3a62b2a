/*
 * Sends the chat text to its target at most once every 2 seconds. Example: with the last send at
 * 10000 ms, a call at 11500 is ignored. With no target, nothing happens. A successful send clears
 * the input, switches chat off, refocuses the input and records the time.
 */
package unnamed;

import calrarel.CalraRel;

final class ChatRetryAction
	implements ActionListener
{
	static
	{
		CalraRel.classLoaded("pa");
	}

	public final void perform()
	{
		long l = System.currentTimeMillis();
		if (l - chat.lastSendTime < 2000L)
			return;
		if (chat.target != null)
		{
			chat.target.say(chat.input.getText());
			chat.input.setText("");
			chat.active = false;
			chat.input.setFocused(true);
			chat.lastSendTime = l;
		}
	}

	private Chat chat;

	ChatRetryAction(Chat chat)
	{
		this.chat = chat;
	}

	public static void staticSuperCleaningRoutine()
	{

	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("pa");
	}
}
