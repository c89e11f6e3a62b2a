package unnamed;

import calrarel.CalraRel;

final class AutoSaveTask implements Action
{

	private GameSession session;


	AutoSaveTask(GameSession session)
	{
		this.session = session;
	}

	public final void tick()
	{
		long now = System.currentTimeMillis();
		// Ignore repeated submits within two seconds
		if (now - session.lastTime < 2000L)
		{
			return;
		}
		if (session.callback != null)
		{
			session.callback.submit(session.textBox.getText());
			session.textBox.setText("");
			GameSession.inputOpen = false;
			session.textBox.setEnabled(true);
			session.lastTime = now;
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
