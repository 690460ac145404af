// Stand-in for the gateway's API.
package c5277_interfaces;

public class DeviceInfo {

    public String device_type;
    public String firmware_version;
}
