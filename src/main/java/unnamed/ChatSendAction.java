/*
 * Commits the chat input. If its text is empty afterwards, chat is switched off and the input is
 * focused again.
 */
package unnamed;

import calrarel.CalraRel;

final class ChatSendAction
	implements ActionListener
{
	static
	{
		CalraRel.classLoaded("oy");
	}

	public final void perform()
	{
		chat.input.commit();
		if(chat.input.getText().equals(""))
		{
			chat.active = false;
			chat.input.setFocused(true);
		}
	}

	private Chat chat;

	ChatSendAction(Chat chat)
	{
		this.chat = chat;
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("oy");
	}
}
