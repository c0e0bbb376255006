// Stand-in: a type that only AdsHelper's merged members name, with just the members it uses.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsJsonParser {
    SettingsData parseSettings(com.google.protobuf.i_2 modifiedSettings, JSONObject settings) throws JSONException;
}
