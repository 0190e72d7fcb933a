// Stand-in for the Paper server (the example host): loads the plug-in jar through its plugin.yml,
// enables it, puts the named players online (as operators), then reads console commands from
// standard input until "stop" or the end of input, and disables the plug-in.
// Usage: Example <plugin jar> <server folder> [player names...]
// Input lines: "stop"; "tick N" (advance N ticks); "as <player> <command...>" (the player runs the
// command as if typed in chat); anything else is run as a console command. After each line the
// server advances one tick.
package org.bukkit.stub;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

import org.bukkit.command.CommandException;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public final class Example {
    private Example() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("Usage: Example <plugin jar> <server folder> [player names...]");
            System.exit(2);
        }
        StubServer server = new StubServer(new File(args[1]));
        Plugin plugin = server.loadPlugin(new File(args[0]));
        server.enablePlugin(plugin);
        for (int i = 2; i < args.length; i++) {
            Player player = server.addPlayer(args[i]);
            player.setOp(true);
        }
        server.tick();

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = input.readLine()) != null) {
            line = line.trim();
            if (line.equals("stop")) {
                break;
            }
            if (line.isEmpty()) {
                continue;
            }
            String[] parts = line.split(" +", 3);
            if (parts[0].equals("tick") && parts.length == 2 && parts[1].matches("\\d+")) {
                server.tick(Integer.parseInt(parts[1]));
            } else if (parts[0].equals("as") && parts.length == 3) {
                Player player = server.getPlayerExact(parts[1]);
                if (player == null) {
                    System.out.println("No player online named " + parts[1]);
                } else {
                    server.playerCommand(player, parts[2]);
                }
            } else {
                try {
                    server.dispatchCommand(server.getConsoleSender(), line);
                } catch (CommandException ex) {
                    server.getLogger().log(Level.SEVERE, "Command exception: " + line, ex);
                }
            }
            server.tick();
        }
        server.shutdown();
        System.out.flush();
        // The plug-in may leave non-daemon threads (its log writer), as on a real server.
        System.exit(0);
    }
}
