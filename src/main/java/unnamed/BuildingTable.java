package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

/** The farm's prices: what each building costs and what each product sells for, in the two currencies. */
public final class BuildingTable {
    private static Hashtable buildings = new Hashtable();
    private static Hashtable products = new Hashtable();

    static {
        CalraRel.classLoaded("BuildingTable");
    }

    public static BuildingInfo getBuilding(int id) {
        return (BuildingInfo) buildings.get(new Integer(id));
    }

    public static UnitRef getProduct(int id) {
        return (UnitRef) products.get(new Integer(id));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BuildingTable");
    }

    public static void staticSuperCleaningRoutine() {}
}
