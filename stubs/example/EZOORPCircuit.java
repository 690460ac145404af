// Stand-in for an EZO ORP circuit.
package example;

import c5277_interfaces.Packet;
import c5277_interfaces.enums.*;
import c5277_interfaces.interfaces.Interface;

import java.util.Arrays;
import java.util.HashMap;

public class EZOORPCircuit extends Interface {

    float potential;
    float offset;

    public EZOORPCircuit(HashMap<Integer, String> l_params, float l_potential) {
        type = EInterfaceType.I2C;
        params = l_params;
        potential = l_potential;
    }

    @Override
    public Packet communicate(Packet l_packet, int l_response_size, long l_delay_ms, boolean l_lock) {
        String command = new String(l_packet.data);
        String answer = "\1";

        if ("R".equals(command)) {
            answer += potential + offset;
        } else if ("i".equals(command)) {
            answer += "?I,OR,2.10";
        } else if ("Cal,clear".equals(command)) {
            offset = 0;
        } else if (command.matches("Cal,-?\\d*\\.?\\d+")) {
            offset = Float.parseFloat(command.substring(4)) - potential;
        } else if (!"Sleep".equals(command)) {
            answer = "\2";
        }

        return new Packet(Arrays.copyOf(answer.getBytes(), l_response_size), EProcResult.OK);
    }
}
