/*
 * Back action of the battle form. It sets main.Engine.dialog to null, dropping the form that
 * BattleStartAction installed.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetBattleAction
	implements ActionListener
{
	static
	{
		CalraRel.classLoaded("or");
	}

	public final void perform()
	{
		FormDialog.getInstance();
		main.Engine.dialog = null;
	}

	ResetBattleAction(BattleStartAction b)
	{
	}

	public static void staticSuperCleaningRoutine()
	{

	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("or");
	}
}
