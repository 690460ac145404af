// Stand-in for the gateway's API.
package c5277_interfaces.enums;

public enum EInterfaceType {
    I2C, UART
}
