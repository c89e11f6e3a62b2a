/*
 * Action that asks the user to confirm a slot action on an inventory entry. Slot, level and entry
 * are handed to a ModeAction2, which carries out the action once it is confirmed.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmUseTask implements Action3
{

    static
    {
        CalraRel.classLoaded("sz");
    }

    ConfirmUseTask(Session session, int townId, AbstractDrawable unitInfo, int slot, int level, InventoryEntry entry)
    {
        this.townId = townId;
        this.unitInfo = unitInfo;
        this.slot = slot;
        this.level = level;
        this.entry = entry;
    }

    public final void run()
    {
        // Does nothing when townId is not the player's id. It also does nothing for slot 0 when
        // Assets.isRestricted reports the item's flags; other slots go ahead even for restricted
        // items.
        if(townId != main.MidletRef.player.id || Assets.isRestricted((int)unitInfo.flags) && slot == 0)
            return;
        // The prompt text is picked by slot from Strings.slotPrompts, so slot must be a valid
        // index into that array.
        main.MessageStatusTwo.showConfirm(Strings.slotPrompts[slot], new ModeAction2(this, slot, level, entry));
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("sz");
    }

    public static void staticSuperCleaningRoutine()
    {}

    private final int townId;
    private final AbstractDrawable unitInfo;
    private final int slot;
    private final int level;
    private final InventoryEntry entry;
}
