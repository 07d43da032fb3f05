/*
 * Runs the plug-in on the stub server and checks what it prints to standard output. It first ticks
 * the server, then compares the timed broadcast lines. Next it edits the config file the plug-in
 * saved, sends four commands and checks the replies. The stub console prints with
 * System.out.println, so swapping System.out is how every line gets captured.
 */
package net.fenvidex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class MainTest {

    @Test
    public void broadcastsInTurnAndAnswersCommands() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush and UTF-8 are set so that the section-sign colour codes compare byte for byte
        // when the buffer is decoded below.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Path folder = Files.createTempDirectory("plugins");
        Bukkit server = new Bukkit(folder.toFile());
        // The bound is inclusive, so this loop runs 6001 ticks, from tick 0 through tick 6000.
        for (int tick = 0; tick <= 1200 * 5; tick++) {
            server.tick();
        }
        String p = "\u00a76[AutoMessage] \u00a7r";
        // After the enable line come six broadcasts, and the fifth and sixth repeat the first two,
        // so the messages cycle back after the fourth.
        assertArrayEquals(new String[] {"[AutoMessage] Enabled!", p + "Welcome!", p + "Be kind.", p + "Have fun!",
                p + "Vote daily.", p + "Welcome!", p + "Be kind."}, out.toString("UTF-8").split("\n"));

        Path config = folder.resolve("AutoMessage/config.yml");
        String saved = Files.readString(config);
        assertTrue(saved.contains("MESSAGE4: Vote daily."));
        // The reload reply expected below reads Done., so this edit on disk has to be picked up
        // when the reload command runs.
        Files.writeString(config, saved.replace("Reloaded.", "Done."));

        // This clears the enable and broadcast lines so that only the command replies are
        // compared.
        out.reset();
        server.dispatchCommand(Bukkit.getConsoleSender(), "automessage");
        server.dispatchCommand(Bukkit.getConsoleSender(), "automessage reload");
        server.dispatchCommand(Bukkit.getConsoleSender(), "automessage x");
        server.dispatchCommand(new CommandSender() {
            @Override
            public boolean hasPermission(String permission) {
                return false;
            }
        }, "automessage");
        // Four commands produce three lines, so the sender without permission gets no reply at
        // all.
        assertArrayEquals(new String[] {p + "AutoMessage Plugin!", p + "\u00a7aDone.", p + "\u00a7cUnknown argument."},
                out.toString("UTF-8").split("\n"));
    }
}
