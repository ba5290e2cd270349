/*
 * Lazily creates one shared Gson holder, which fetchConfig's parseResponse uses to decode the ad
 * config reply.
 */
package app.core;

import com.google.gson.Gson;

public class ConfigManager {

    public static ConfigManager instance = null;

    public Gson gson = new Gson();

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }
}
