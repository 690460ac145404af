// Stand-in for the gateway's API.
package c5277_interfaces.enums;

public enum EParamType {
    BUS_ADDR;

    public int get_id() {
        return ordinal();
    }
}
