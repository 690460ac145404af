// Replacement for the EZO library.
package com.atlas_scientific.lib.ezo.functions;

public class EZOFunctInfo extends EZOFunct {

    String[] fields;

    public EZOFunctInfo() {
        command = "i";
    }

    public EZOFunctInfo(String l_body_data) {
        this();
        fields = l_body_data.split(",");
    }

    public String get_device_type() {
        return fields[1];
    }

    public String get_firmware() {
        return fields[2];
    }
}
