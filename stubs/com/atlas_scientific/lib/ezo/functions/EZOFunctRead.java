// Replacement for the EZO library.
package com.atlas_scientific.lib.ezo.functions;

public class EZOFunctRead extends EZOFunct {

    String result;

    public EZOFunctRead() {
        command = "R";
    }

    public EZOFunctRead(String l_body_data) {
        this();
        result = l_body_data;
    }

    public String get_result() {
        return result;
    }
}
