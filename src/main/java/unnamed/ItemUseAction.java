/*
 * Runs a ShortcutInfo in one of three ways, checked in order. A command id other than -1 is sent
 * through PacketSender4 and the dialog is hidden. Otherwise a non-empty address goes to
 * platformRequest. Otherwise the target kind and id are opened.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemUseAction implements Action3 {
    private final ShortcutInfo info;
    
	ItemUseAction(GlobalState globalState, ShortcutInfo info) {
        this.info = info;
    }
    
    public final void run() {
		if( this.info.commandId != -1 ) {
			PacketSender4.getInstance().sendCommand(
				     this.info.commandId );
			main.MessageStatusTwo.hideDialog();
		} else if( this.info.address != null
			   && !this.info.address.equals( "" ) )
			main.MidletRef.platformRequest( this.info.address );
		else
			main.MidletRef.openTarget( this.info.targetKind,
							      this.info.targetId );
    }
    
    static {
        CalraRel.classLoaded("baf");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("baf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
