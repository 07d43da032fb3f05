// Stand-in for the Minecraft server, its scheduler and console.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static final CommandSender console = new CommandSender();
    private static Bukkit server;
    private final JavaPlugin plugin;
    private final List<Runnable> tasks = new ArrayList<>();
    private long ticks;

    public Bukkit(File pluginsFolder) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, description.get("name"));
        server = this;
        plugin.onEnable();
    }

    public static Bukkit getServer() {
        return server;
    }

    public Bukkit getScheduler() {
        return this;
    }

    /**
     * Nothing is returned here, whereas Bukkit's scheduler returns the id of the scheduled task.
     */
    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(() -> {
            if (ticks >= delay && (ticks - delay) % period == 0) {
                task.run();
            }
        });
    }

    public void tick() {
        tasks.forEach(Runnable::run);
        ticks++;
    }

    /**
     * This only prints to standard output, whereas Bukkit's broadcastMessage also reaches every
     * online player and returns the number of recipients.
     */
    public static void broadcastMessage(String message) {
        console.sendMessage(message);
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        Bukkit server = new Bukkit(new File("plugins"));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            server.tick();
            if (input.ready()) {
                String line = input.readLine();
                if (line.equals("stop")) {
                    break;
                }
                server.dispatchCommand(console, line);
            }
            Thread.sleep(50);
        }
        server.plugin.onDisable();
    }
}
