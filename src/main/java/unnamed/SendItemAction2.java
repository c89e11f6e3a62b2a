/*
 * Sends an item through Navigator2, passing the game id, the item id and the text-input contents,
 * then closes the input. Both ids are read when perform runs.
 */
package unnamed;

import calrarel.CalraRel;

final class SendItemAction2 implements ActionListener
{
	static
	{
		CalraRel.classLoaded("ox");
	}

	public final void perform()
	{
		Navigator2.getInstance().sendItem( game.id, item.id, main.Engine.textInput.getText() );
		main.Engine.closeInput();
	}

	private Game game;
	private final Item item;

	SendItemAction2(Game game, Item item)
	{
		this.game = game;
		this.item = item;
	}

	public static void staticSuperCleaningRoutine()
	{

	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("ox");
	}
}
