package unnamed;

import calrarel.CalraRel;

final class ItemUseAction3 implements Action {
    private final DrawableSprite item;
    private final short[] ids;
    private final int index;
    private final int actionId;
    private final int mode;
    private final String[] names;

    static {
        CalraRel.classLoaded("blk");
    }
    
    ItemUseAction3(final GameContext ctx, final DrawableSprite item, final short[] ids, final int index, final int actionId, final int mode, final String[] names) {
        this.item = item;
        this.ids = ids;
        this.index = index;
        this.actionId = actionId;
        this.mode = mode;
        this.names = names;
    }
    
    public final void execute() {
        DrawableSprite sprite = this.item;
        if (this.item.drawId == -1) {
            sprite = ImageUtil.getSprite(this.ids[this.index]);
        }
        final short drawId = sprite.drawId;
        if (this.actionId == 99) {
            main.screen.showConfirm(Strings2.useConfirm, new ActivateSkillAction(this, drawId));
            return;
        }
        if (this.mode == -1) {
            ItemPickerScreen.open(sprite);
            return;
        }
        main.screen.showConfirm(this.names[this.index], new SetTileAction(this, this.mode, this.actionId, this.index));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blk");
    }

    public static void staticSuperCleaningRoutine() {}
}
