/*
 * Builds and shows a menu of server-supplied options. run turns each entry of items into a menu
 * item whose SendOptionCommand remembers that entry's position, then hands the list to the shared
 * menu panel starting at position 0. When the owner is not connected and the title matches the
 * root title, a logout entry goes first, so the option entries then sit one place lower in the
 * panel.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class BuildMenuCommand implements Action3 {
    /**
     * Package-visible because SendOptionCommand reads owner.selectedIndex through it when an
     * option is chosen.
     */
    final MenuOwner owner;
    private final String title;
    private final String[] items;
    private final int kind;
    private final byte type;
    /**
     * Must hold at least items.length bytes, since option i later sends data[i].
     */
    private final byte[] data;

    static {
        CalraRel.classLoaded("zv");
    }

    BuildMenuCommand(MenuOwner owner,
                     String title, String[] menuItems, int kind, byte type, byte[] data) {
        this.owner = owner;
        this.title = title;
        this.items = menuItems;
        this.kind = kind;
        this.type = type;
        this.data = data;
    }

    public final void run() {
        Vector vector = new Vector();
        if (!MenuOwner.isConnected(owner)
                && title.equals(MenuOwner.rootTitle)) {
            vector.addElement(new MenuItem2(Strings.logout, new SendLogoutCommand(this)));
        }

        for(int i = 0; i < this.items.length; ++i) {
            vector.addElement(new MenuItem2(this.items[i], new SendOptionCommand(this, this.kind, this.type, this.data, i)));
        }

        main.MessageStatusTwo.menuPanel.setItems(vector, 0, null);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zv");
    }

    public static void staticSuperCleaningRoutine() {}
}
