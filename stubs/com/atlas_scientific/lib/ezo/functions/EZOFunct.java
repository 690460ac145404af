// Replacement for the EZO library.
package com.atlas_scientific.lib.ezo.functions;

public abstract class EZOFunct {

    public String command;
}
