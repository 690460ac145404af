// Replacement for the EZO library.
package com.atlas_scientific.lib.ezo;

import c5277_interfaces.Packet;
import c5277_interfaces.enums.EProcResult;

import com.atlas_scientific.lib.ezo.enums.EResponse;
import com.atlas_scientific.lib.ezo.functions.EZOFunct;

public class EZOPacket extends Packet {

    public EZOPacket(EZOFunct l_funct) {
        super(l_funct.command.getBytes(), EProcResult.OK);
    }

    public EZOPacket(Packet l_packet) {
        super(l_packet.data, l_packet.get_result());
    }

    public EResponse get_response() {
        return 1 == data[0] ? EResponse.SUCCESSFUL_REQUEST : null;
    }

    public String get_body_data() {
        return new String(data).substring(1).trim();
    }
}
