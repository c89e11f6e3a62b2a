/*
 * Opens a battle form with three input fields in mode 2, the first one focused, and installs it as
 * the engine's dialog. The confirm command gets this same fields array, so it reads whatever the
 * user typed. The back command drops the dialog through ResetBattleAction.
 */
package unnamed;

import calrarel.CalraRel;

final class BattleStartAction
	implements ActionListener
{
	static
	{
		CalraRel.classLoaded("oj");
	}

	public final void perform()
	{
		InputField units[] = new InputField[3];

		for( int i = 0; i < 3; i++ )
		{
			units[i] = new InputField();
			units[i].setMode(2);
		}

		units[0].setFocused(true);

		MenuItem confirmButton = new MenuItem( Text.confirm, new ConfirmBattleAction(this, units));
		FormDialog.getInstance().setup(units, Text.battleTitle, Text.battleText, confirmButton);
		main.Engine.dialog = FormDialog.getInstance();

		FormDialog.getInstance().leftCommand = new MenuItem( Text.back, new ResetBattleAction(this));
   	}

	BattleStartAction(AccountScreen screen)
	{
	}

	public static void staticSuperCleaningRoutine()
	{

	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("oj");
	}
}
