// Stand-in for Bukkit's FileConfiguration: flat values over defaults.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {

    public Map<String, Object> values, defaults;

    public String getString(String path) {
        // Paths are flat keys here, whereas Bukkit splits dotted paths into nested sections.
        return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copy) {
        if (copy) {
            defaults.forEach(values::putIfAbsent);
        }
    }
}
