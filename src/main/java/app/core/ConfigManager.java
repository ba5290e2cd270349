package app.core;

import d.c.c.j;

public class ConfigManager {

    public static ConfigManager instance = null;

    public j gson = new j();

    public static ConfigManager getInstance() {
        // Lazy singleton with no locking; all callers share one gson field.
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }
}
