// Stand-in for the gateway's API.
package c5277_interfaces.enums;

public enum EProcResult {
    OK, INVALID_DATA, UNSUPPORTED, FAULT
}
