/*
 * Listener that shows a refresh confirmation only when its owning Level has the same levelId as
 * the midlet's active level; the confirm action receives this listener.
 */
package unnamed;

import main.GameMidlet;

import calrarel.CalraRel;

final class RefreshListener implements ActionListener
{
	private final Level owner;

	RefreshListener(Level refreshmap)
	{
		owner = refreshmap;
	}

	public final void run()
	{	
		if (owner.levelId == GameMidlet.activeLevel.levelId)
			main.GameView.showConfirm(Text.REFRESH_PROMPT, new ResumeAction2(this));
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bx");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	static 
	{
		staticClinitSuperClone();
	}
}
