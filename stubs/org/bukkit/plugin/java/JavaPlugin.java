// Stand-in for Bukkit's JavaPlugin and its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    public File dataFolder;
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        config = new FileConfiguration();
        try (InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
            config.values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new LinkedHashMap<>();
            config.defaults = new Yaml().load(defaults);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() {
        dataFolder.mkdirs();
        try {
            Files.writeString(new File(dataFolder, "config.yml").toPath(), new Yaml().dumpAsMap(getConfig().values));
        } catch (IOException e) {
            // A save failure is thrown here, whereas Bukkit's saveConfig logs the error and
            // carries on.
            throw new UncheckedIOException(e);
        }
    }
}
