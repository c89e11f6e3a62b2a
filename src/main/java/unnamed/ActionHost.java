package unnamed;

import calrarel.CalraRel;

/** The use of an item: the wheel's ticket (99) opens the wheel; an item with no choices (-1) shows its price choice; else the choice is asked, then sent (-78). */
final class ActionHost implements Action3 {
    private final AbstractDrawable item;
    private final short[] ids;
    private final int index;
    private final int actionId;
    private final int mode;
    private final String[] names;

    static {
        CalraRel.classLoaded("blk");
    }
    
    ActionHost(final Session ctx, final AbstractDrawable item, final short[] ids, final int index, final int actionId, final int mode, final String[] names) {
        this.item = item;
        this.ids = ids;
        this.index = index;
        this.actionId = actionId;
        this.mode = mode;
        this.names = names;
    }
    
    public final void run() {
        AbstractDrawable sprite = this.item;
        if (this.item.frameId == -1) {
            sprite = Assets.getItem(this.ids[this.index]);
        }
        final short drawId = sprite.frameId;
        if (this.actionId == 99) {
            main.MessageStatusTwo.showConfirm(Strings.useConfirm, new ActivateSkillAction(this, drawId));
            return;
        }
        if (this.mode == -1) {
            ItemListScreen.showDetails(sprite);
            return;
        }
        main.MessageStatusTwo.showConfirm(this.names[this.index], new DirectMoveAction(this, this.mode, this.actionId, this.index));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blk");
    }

    public static void staticSuperCleaningRoutine() {}
}
