/*
 * Confirm action of the battle form. When RoomHolder accepts the three fields, it starts a battle
 * with the first two fields' texts and drops the dialog. When they are rejected, the form stays
 * open.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmBattleAction
	implements ActionListener
{
	static
	{
		CalraRel.classLoaded("op");
	}

	public final void perform()
	{
    	if ( RoomHolder.getInstance().checkUnits(units) )
		{
			Navigator.getInstance().startBattle(units[0].getText(), units[1].getText());
			main.Engine.closeDialog();
			FormDialog.getInstance();
			main.Engine.dialog = null;
    	}
	}

    	/**
    	 * This is the array created by BattleStartAction, so it holds the user's edits made after
    	 * construction.
    	 */
    	private final InputField units[];

    	ConfirmBattleAction(BattleStartAction owner, InputField fields[])
    	{
    		units = fields;
    	}

	public static void staticSuperCleaningRoutine()
	{

	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("op");
	}
}
