// Stand-in for the gateway's API.
package c5277_configuration;

public class TextfieldCR extends ConfigurationRecord {

    public TextfieldCR(int l_id, String l_name, String l_value, String l_regex) {
        name = l_name;
        value = l_value;
        regex = l_regex;
    }
}
