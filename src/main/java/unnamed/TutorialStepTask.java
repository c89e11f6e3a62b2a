/*
 * Menu item that draws frame index of Session.icons centred in a cell. When it is selected while
 * the info panel shows its row, it fills the panel with the step title, the description and the
 * player's first resource. Its row comes after all rows of the item list.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class TutorialStepTask extends MenuItem2
{
    static
    {
        CalraRel.classLoaded("sr");
    }

    TutorialStepTask(Session session, String title, Action3 action, int index, String descriptions[])
    {
        super(title, action);
        this.index = index;
        this.descriptions = descriptions;
    }

    public final void paint(Graphics g, int x, int y)
    {
        // The cell centre is at half of InfoPanel.cellSize on each axis, and anchor 3 centres the
        // frame on it.
        Session.icons.drawFrame(index, x + InfoPanel.cellSize / 2, y + InfoPanel.cellSize / 2, 0, 3, g);
    }

    public final void onSelect()
    {
        // Reacts only when selectedIndex minus the item count equals index; with 5 items, for
        // example, step 2 responds only at selectedIndex 7.
        if(!InfoPanel.visible || InfoPanel.selectedIndex - ItemListScreen.getInstance().items.size() != index)
        {
            return;
        } else
        {
            InfoPanel.clear();
            InfoPanel.addLine((new StringBuffer()).append(Strings.stepTitlePrefix).append(Strings.stepTitles[index]).toString());
            InfoPanel.addLine((new StringBuffer()).append(Strings.descriptionPrefix).append(descriptions[index]).append(Strings.descriptionSuffix).toString());
            // Shows player.resources[0] after the balance prefix.
            InfoPanel.addLine((new StringBuffer()).append(Strings.balancePrefix).append(main.MidletRef.player.resources[0]).toString());
            return;
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("sr");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private final int index;
    private final String descriptions[];
}
