// Stand-in for the gateway's API.
package c5277_configuration;

public class ConfigurationRecord {

    public String name;
    String value;
    String regex;

    public String get_value() {
        return value;
    }

    public void set_value(String l_value) {
        value = l_value;
    }

    public String get_regex() {
        return regex;
    }
}
