// Stand-in for the gateway's API.
package c5277_interfaces.interfaces;

import c5277_interfaces.Packet;
import c5277_interfaces.enums.EInterfaceType;

import java.util.HashMap;

public abstract class Interface {

    public EInterfaceType type;
    public HashMap<Integer, String> params;

    public EInterfaceType get_type() {
        return type;
    }

    public HashMap<Integer, String> get_params() {
        return params;
    }

    public abstract Packet communicate(Packet l_packet, int l_response_size, long l_delay_ms, boolean l_lock);

    public Packet communicate(Packet l_packet, int l_response_size, boolean l_lock) {
        return communicate(l_packet, l_response_size, 0L, l_lock);
    }
}
