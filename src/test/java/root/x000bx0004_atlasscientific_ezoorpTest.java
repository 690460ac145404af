/*
 * Drives the ORP driver against EZOORPCircuit, which answers reads with 200 plus a calibration
 * offset. Every test calls init before inquire, configuration or info. JUnit builds fresh fields
 * for each test, so no state carries over between tests.
 */
package root;

import static c5277_interfaces.enums.EProcResult.*;
import static org.junit.Assert.assertEquals;

import c5277_configuration.ConfigurationRecord;
import c5277_interfaces.DeviceInfo;
import c5277_interfaces.enums.*;

import example.EZOORPCircuit;

import java.util.HashMap;

import org.junit.Test;

public class x000bx0004_atlasscientific_ezoorpTest {

    /**
     * Shared by the circuit and the driver, so the address that init puts here is seen by both.
     */
    HashMap<Integer, String> params = new HashMap<Integer, String>();
    EZOORPCircuit circuit = new EZOORPCircuit(params, 200f);
    x000bx0004_atlasscientific_ezoorp driver = new x000bx0004_atlasscientific_ezoorp((l_type, l_ex) -> { }, 0L);

    EProcResult init(String l_bus_addr) {
        params.put(EParamType.BUS_ADDR.get_id(), l_bus_addr);
        return driver.init(null, circuit, params);
    }

    Object read() {
        HashMap<Integer, Object> measures = new HashMap<Integer, Object>();
        driver.inquire(measures, null);
        return measures.get(EMeasureType.OXIDATION_REDUCTION_POTENTIAL.get_id());
    }

    /**
     * Record 1 takes the action and record 2 the value; if get_configuration leaves out either
     * key, set_value throws NullPointerException.
     */
    EProcResult calibrate(String l_action, String l_value) {
        HashMap<Integer, ConfigurationRecord> records = new HashMap<Integer, ConfigurationRecord>();
        driver.get_configuration(records, false);
        records.get(1).set_value(l_action);
        records.get(2).set_value(l_value);
        return driver.set_configuration(records, false);
    }

    @Test
    public void init_takes_only_an_i2c_address_in_0_to_127() {
        assertEquals(INVALID_DATA, init("128"));
        assertEquals(FAULT, init(null));
        // Even a valid address is expected to fail once the circuit reports UART instead of I2C.
        circuit.type = EInterfaceType.UART;
        assertEquals(UNSUPPORTED, init("98"));
    }

    @Test
    public void inquire_reads_the_potential() {
        assertEquals(OK, init("98"));
        assertEquals(200f, read());
    }

    @Test
    public void configuration_calibrates_to_a_valid_value_or_clears() {
        init("98");
        // The circuit stores an offset of 225.5 - 200 = 25.5, so the next read gives 225.5.
        assertEquals(OK, calibrate("1", "225.5"));
        assertEquals(225.5f, read());
        assertEquals(INVALID_DATA, calibrate("1", "abc"));
        assertEquals(INVALID_DATA, calibrate("1", ""));
        // Action 2 with an empty value is expected to clear the calibration, so reads return 200
        // again.
        assertEquals(OK, calibrate("2", ""));
        assertEquals(200f, read());
    }

    @Test
    public void info_tells_the_device_type_and_firmware() {
        DeviceInfo info = new DeviceInfo();
        init("98");
        assertEquals(OK, driver.info(info, false));
        // Both fields come from the circuit's info reply "?I,OR,2.10".
        assertEquals("OR 2.10", info.device_type + " " + info.firmware_version);
    }
}
