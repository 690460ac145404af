/*
 * Drives an oxidation-reduction potential sensor over I2C by exchanging EZO packets through the
 * interface stored in init. init validates the bus address, inquire reads one value into the
 * measures map, set_configuration sends calibration commands chosen from two configuration
 * records, and info fills the device type and firmware. inquire, set_configuration and info send a
 * sleep packet after their try block on every path, even after a caught exception, while init
 * sends it only when the address check passes. Caught exceptions are logged and reported as FAULT.
 */
package root;

import c5277_configuration.ChoiceboxCR;
import c5277_configuration.ConfigurationRecord;
import c5277_configuration.TextfieldCR;

import c5277_interfaces.DeviceInfo;
import c5277_interfaces.LogHandler;
import c5277_interfaces.Packet;
import c5277_interfaces.enums.ECommandType;
import c5277_interfaces.enums.EInterfaceType;
import c5277_interfaces.enums.ELogType;
import c5277_interfaces.enums.EMeasureType;
import c5277_interfaces.enums.EParamType;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.events.Event;
import c5277_interfaces.instances.DeviceInstance;
import c5277_interfaces.instances.Instance;
import c5277_interfaces.interfaces.Interface;

import com.atlas_scientific.lib.ezo.EZOPacket;
import com.atlas_scientific.lib.ezo.enums.EResponse;
import com.atlas_scientific.lib.ezo.functions.EZOFunctCalibration;
import com.atlas_scientific.lib.ezo.functions.EZOFunctInfo;
import com.atlas_scientific.lib.ezo.functions.EZOFunctRead;
import com.atlas_scientific.lib.ezo.functions.EZOFunctSleep;

import java.util.HashMap;

public class x000bx0004_atlasscientific_ezoorp extends DeviceInstance {

    /**
     * Maps calibration action ids to the labels offered by the choicebox in get_configuration;
     * set_configuration handles id 1 (set with a value) and id 2 (clear).
     */
    public HashMap<Integer, String> actions = new HashMap<Integer, String>();

    public x000bx0004_atlasscientific_ezoorp(LogHandler l_log, long l_time_delta) {
        super(l_log, l_time_delta);

        version = "0.0.2";

        actions.put(1, "set");
        actions.put(2, "clear");
    }

    @Override
    public EProcResult init(Instance l_parent_gateway, Interface l_iface, HashMap<Integer, String> l_params) {
        EProcResult result = EProcResult.OK;

        iface = l_iface;
        params = l_params;

        // Determine input/output interface parameters.
        try {
            if (EInterfaceType.I2C == l_iface.get_type()) {
                // The address arrives as a string under BUS_ADDR, so a missing or non-numeric
                // value throws and becomes FAULT. The allowed range is 7-bit: "99" passes, while
                // "128" returns INVALID_DATA before any packet is sent.
                int i2c_addr = Integer.parseInt(l_iface.get_params().get(EParamType.BUS_ADDR.get_id()));

                if (i2c_addr < 0 || i2c_addr > 127) {
                    return EProcResult.INVALID_DATA;
                }
            } else if (EInterfaceType.UART == l_iface.get_type()) {
                // UART and every other interface type are rejected, but iface and params have
                // already been assigned, and no sleep packet is sent.
                return EProcResult.UNSUPPORTED;
            } else {
                return EProcResult.UNSUPPORTED;
            }
        } catch (Exception ex) {
            log(ELogType.ERR, ex);
            result = EProcResult.FAULT;
        }

        if (EProcResult.OK == result) {
            Packet reqv_packet = new EZOPacket(new EZOFunctSleep());
            iface.communicate(reqv_packet, 0, true);
        }

        return result;
    }

    @Override
    public EProcResult inquire(HashMap<Integer, Object> l_measures, HashMap<Integer, Event> l_events) {
        // Starting from INVALID_DATA means a failed exchange, an unsuccessful sensor response, or
        // a null or empty reading all return INVALID_DATA without adding a measure.
        EProcResult result = EProcResult.INVALID_DATA;

        try {
            Packet reqv_packet = new EZOPacket(new EZOFunctRead());
            Packet resp_packet = iface.communicate(reqv_packet, 16, 1300L, true);

            if (EProcResult.OK == resp_packet.get_result()) {
                EZOPacket ezo_packet = new EZOPacket(resp_packet);

                if (EResponse.SUCCESSFUL_REQUEST == ezo_packet.get_response()) {
                    EZOFunctRead fr = new EZOFunctRead(ezo_packet.get_body_data());
                    
                    if (null != fr.get_result() && !fr.get_result().isEmpty()) {
                        // The reading text is parsed as a float, so "231.4" is stored as 231.4f
                        // under the ORP measure id. A non-numeric reading throws here and is
                        // turned into FAULT.
                        l_measures.put(EMeasureType.OXIDATION_REDUCTION_POTENTIAL.get_id(), 
                                Float.parseFloat(fr.get_result()));
                        
                        result = EProcResult.OK;
                    }
                }
            }
        } catch (Exception ex) {
            log(ELogType.ERR, ex);
            result = EProcResult.FAULT;
        }

        // Runs after both success and failure, so the sensor is put to sleep after every read
        // attempt.
        EZOPacket reqv_packet = new EZOPacket(new EZOFunctSleep());
        iface.communicate(reqv_packet, 0, true);
        
        return result;
    }

    @Override
    public EProcResult exec(ECommandType l_command, int l_channel_num, byte[] l_param) {
        // No commands are handled for this device.
        return EProcResult.UNSUPPORTED;
    }

    @Override
    public EProcResult get_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid_addressing) {
        l_records.put(1, new ChoiceboxCR(
                1, "Calibration action", null, actions));
        
        // The pattern accepts digits with an optional leading integer part and decimal point. For
        // example, "225", "225.5" and ".5" match, while "225." and "-5" do not.
        l_records.put(2, new TextfieldCR(
                2, "Calibration value", "", "^((\\d*[\\.])?\\d+)$"));
        
        return EProcResult.OK;
    }

    @Override
    public EProcResult set_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid_addressing) {
        EProcResult result = EProcResult.INVALID_DATA;

        try {
            ConfigurationRecord action_cr = l_records.get(1);
            ConfigurationRecord value_cr = l_records.get(2);

            if (null != action_cr && null != value_cr) {
                // A non-numeric action throws and becomes FAULT. Any id other than 1 or 2 leaves
                // INVALID_DATA, but the sleep packet is still sent.
                int action_id = Integer.parseInt(action_cr.get_value());

                if (1 == action_id) {
                    // Only a value that fully matches the pattern is sent to the sensor.
                    if (null != value_cr.get_regex() 
                            && value_cr.get_value().matches(value_cr.get_regex())) {
                        
                        Packet reqv_packet = new EZOPacket(new EZOFunctCalibration(value_cr.get_value()));
                        Packet resp_packet = iface.communicate(reqv_packet, 0, true);
                        
                        // The returned result is the transport result of the exchange, not the
                        // sensor's response code.
                        result = resp_packet.get_result();
                    }
                } else if (2 == action_id) {
                    // Clearing sends the fixed word "clear" and ignores the value record, although
                    // both records must still be present to reach this branch.
                    Packet reqv_packet = new EZOPacket(new EZOFunctCalibration("clear"));
                    Packet resp_packet = iface.communicate(reqv_packet, 0, true);
                    
                    result = resp_packet.get_result();
                }
            }
        } catch (Exception ex) {
            log(ELogType.ERR, ex);
            result = EProcResult.FAULT;
        }
        
        Packet reqv_packet = new EZOPacket(new EZOFunctSleep());
        iface.communicate(reqv_packet, 0, true);
        
        return result;
    }
    
    @Override
    public EProcResult info(DeviceInfo l_info, boolean l_uid_addressing) {
        EProcResult result = EProcResult.INVALID_DATA;

        try {
            // Unlike inquire, the result check is made on the wrapped EZO packet rather than on
            // the raw response.
            EZOPacket ezo_packet = new EZOPacket(iface.communicate(new EZOPacket(new EZOFunctInfo()), 16, 300L, true));

            if (EProcResult.OK == ezo_packet.get_result() && EResponse.SUCCESSFUL_REQUEST == ezo_packet.get_response()) {
                EZOFunctInfo fi = new EZOFunctInfo(ezo_packet.get_body_data());
                l_info.device_type = fi.get_device_type();
                l_info.firmware_version = fi.get_firmware();
                result = EProcResult.OK;
            }
        } catch (Exception ex) {
            log(ELogType.ERR, ex);
            result = EProcResult.FAULT;
        }

        // The sleep packet is sent whether or not the info request succeeded.
        iface.communicate(new EZOPacket(new EZOFunctSleep()), 0, true);

        return result;
    }
    
}
