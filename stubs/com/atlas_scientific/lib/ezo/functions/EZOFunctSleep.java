// Replacement for the EZO library.
package com.atlas_scientific.lib.ezo.functions;

public class EZOFunctSleep extends EZOFunct {

    public EZOFunctSleep() {
        command = "Sleep";
    }
}
