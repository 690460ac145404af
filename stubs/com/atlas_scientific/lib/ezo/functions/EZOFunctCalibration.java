// Replacement for the EZO library.
package com.atlas_scientific.lib.ezo.functions;

public class EZOFunctCalibration extends EZOFunct {

    public EZOFunctCalibration(String l_value) {
        command = "Cal," + l_value;
    }
}
