// The start: plays the gateway's part.
package example;

import c5277_configuration.ConfigurationRecord;
import c5277_interfaces.DeviceInfo;
import c5277_interfaces.enums.EParamType;

import java.util.HashMap;

import root.x000bx0004_atlasscientific_ezoorp;

public class Example {

    public static void main(String[] l_args) {
        HashMap<Integer, String> params = new HashMap<Integer, String>();
        HashMap<Integer, Object> measures = new HashMap<Integer, Object>();
        HashMap<Integer, ConfigurationRecord> records = new HashMap<Integer, ConfigurationRecord>();
        DeviceInfo info = new DeviceInfo();
        x000bx0004_atlasscientific_ezoorp driver = new x000bx0004_atlasscientific_ezoorp(
                (l_type, l_ex) -> System.out.println(l_type + ": " + l_ex), 0L);

        params.put(EParamType.BUS_ADDR.get_id(), l_args[0]);
        System.out.println("init: " + driver.init(null, new EZOORPCircuit(params, Float.parseFloat(l_args[1])), params));
        System.out.println("inquire: " + driver.inquire(measures, null) + " " + measures);
        System.out.println("get_configuration: " + driver.get_configuration(records, false) + ", "
                + records.get(1).name + ", " + records.get(2).name);
        records.get(1).set_value(l_args[2]);
        records.get(2).set_value(l_args[3]);
        System.out.println("set_configuration: " + driver.set_configuration(records, false));
        System.out.println("inquire: " + driver.inquire(measures, null) + " " + measures);
        System.out.println("info: " + driver.info(info, false) + " " + info.device_type + " " + info.firmware_version);
    }
}
