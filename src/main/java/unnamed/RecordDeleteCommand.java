/*
 * Gets the data for one record id, from the store's cache when the id is already listed or else by
 * a network request, then sets the store's status to 1.
 */
package unnamed;

import calrarel.CalraRel;

final class RecordDeleteCommand implements Action {
    private final byte recordId;
    private ItemStore store;

    static {
        CalraRel.classLoaded("bpt");
    }

    RecordDeleteCommand(ItemStore itemStore, byte recordId)
    {
        store = itemStore;
        this.recordId = recordId;
    }

    public final void execute() {
        int idx;
        // Id 5 is looked up as "5"; the position found also indexes the cache.
        if((idx = ItemStore.records.indexOf(""+recordId)) == -1)
        {
            Network.getInstance().requestRecord(recordId);
        }
        else
        {
            ItemStore.records.load((byte[])ItemStore.getCache(store).elementAt(idx));
        }
        store.status = 1;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpt");
    }

    public static void staticSuperCleaningRoutine() {}
}
