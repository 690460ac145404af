// Stand-in for the gateway's API.
package c5277_interfaces.enums;

public enum EMeasureType {
    OXIDATION_REDUCTION_POTENTIAL;

    public int get_id() {
        return ordinal();
    }
}
