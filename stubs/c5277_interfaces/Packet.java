// Stand-in for the gateway's API.
package c5277_interfaces;

import c5277_interfaces.enums.EProcResult;

public class Packet {

    public byte[] data;
    public EProcResult result;

    public Packet(byte[] l_data, EProcResult l_result) {
        data = l_data;
        result = l_result;
    }

    public EProcResult get_result() {
        return result;
    }
}
