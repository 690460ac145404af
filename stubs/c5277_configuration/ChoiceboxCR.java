// Stand-in for the gateway's API.
package c5277_configuration;

import java.util.HashMap;

public class ChoiceboxCR extends ConfigurationRecord {

    public ChoiceboxCR(int l_id, String l_name, String l_value, HashMap<Integer, String> l_choices) {
        name = l_name;
        value = l_value;
    }
}
