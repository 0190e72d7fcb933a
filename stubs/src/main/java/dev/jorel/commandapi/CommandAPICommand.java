// Stand-in for CommandAPI (dev.jorel.commandapi.CommandAPICommand).
package dev.jorel.commandapi;

import dev.jorel.commandapi.arguments.Argument;
import dev.jorel.commandapi.exceptions.WrapperCommandSyntaxException;
import dev.jorel.commandapi.executors.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;

import java.util.*;

public class CommandAPICommand {
    private final String name;
    private final List<String> aliases = new ArrayList<>();
    private final List<CommandAPICommand> subcommands = new ArrayList<>();
    private final List<Argument<?>> arguments = new ArrayList<>();
    private int required;
    private String permission;
    private CommandExecutor executor;

    public CommandAPICommand(String name) {
        this.name = name;
    }

    public CommandAPICommand withAliases(String... aliases) {
        this.aliases.addAll(Arrays.asList(aliases));
        return this;
    }

    public CommandAPICommand withSubcommand(CommandAPICommand subcommand) {
        subcommands.add(subcommand);
        return this;
    }

    public CommandAPICommand withPermission(String permission) {
        this.permission = permission;
        return this;
    }

    /** Required arguments; they come before any optional one. */
    public CommandAPICommand withArguments(Argument<?>... arguments) {
        // CommandAPI rejects a required argument added after an optional one, whereas this stub
        // quietly moves it ahead of all optional ones.
        this.arguments.addAll(required, Arrays.asList(arguments));
        required += arguments.length;
        return this;
    }

    public CommandAPICommand withOptionalArguments(Argument<?>... arguments) {
        this.arguments.addAll(Arrays.asList(arguments));
        return this;
    }

    public CommandAPICommand executes(CommandExecutor executor) {
        this.executor = executor;
        return this;
    }

    public void register(JavaPlugin plugin) {
        String prefix = plugin.getName().toLowerCase(Locale.ROOT);
        List<String> labels = new ArrayList<>(aliases);
        labels.add(0, name);
        for (String label : labels) {
            // Each label becomes a plain Bukkit command here, so the parsing and the error texts
            // in dispatch come from this class; CommandAPI registers Brigadier nodes instead.
            Bukkit.getCommandMap().register(prefix, new Command(label) {
                @Override
                public boolean execute(CommandSender sender, String commandLabel, String[] args) {
                    dispatch(sender, "/" + commandLabel, args, 0);
                    return true;
                }

                @Override
                public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
                    return complete(sender, args, 0);
                }
            });
        }
    }

    private boolean matches(String word) {
        return word.equalsIgnoreCase(name) || aliases.stream().anyMatch(word::equalsIgnoreCase);
    }

    private void dispatch(CommandSender sender, String path, String[] words, int index) {
        if (index < words.length) {
            for (CommandAPICommand sub : subcommands) {
                if (sub.matches(words[index])) {
                    sub.dispatch(sender, path + " " + sub.name, words, index + 1);
                    return;
                }
            }
        }
        if (permission != null && !sender.hasPermission(permission)) {
            sender.sendMessage("I'm sorry, but you do not have permission to perform this command.");
            return;
        }
        if (executor == null) {
            sender.sendMessage("Unknown or incomplete command. Usage: " + usage(path));
            return;
        }
        Map<String, Object> values = new HashMap<>();
        Map<String, String> raw = new HashMap<>();
        try {
            int i = index;
            for (int n = 0; n < arguments.size(); n++) {
                Argument<?> argument = arguments.get(n);
                while (i < words.length && words[i].isEmpty()) i++;
                if (i >= words.length) {
                    if (n < required) {
                        sender.sendMessage("Missing argument <" + argument.getNodeName() + ">. Usage: " + usage(path));
                        return;
                    }
                    break;
                }
                // Nothing here checks that a greedy argument comes last; CommandAPI throws a
                // GreedyArgumentException for a greedy argument that is not the final one.
                String text = argument.isGreedy() ? String.join(" ", Arrays.copyOfRange(words, i, words.length)) : words[i];
                i = argument.isGreedy() ? words.length : i + 1;
                values.put(argument.getNodeName(), argument.parse(sender, text));
                raw.put(argument.getNodeName(), text);
            }
            while (i < words.length && words[i].isEmpty()) i++;
            if (i < words.length) {
                sender.sendMessage("Too many arguments. Usage: " + usage(path));
                return;
            }
            executor.run(sender, new CommandArguments(values, raw));
        } catch (WrapperCommandSyntaxException e) {
            sender.sendMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }

    private String usage(String path) {
        StringBuilder usage = new StringBuilder(path);
        if (!subcommands.isEmpty()) {
            usage.append(" <").append(String.join("|", subcommands.stream().map(sub -> sub.name).toList())).append('>');
        }
        for (int n = 0; n < arguments.size(); n++) {
            String node = arguments.get(n).getNodeName();
            usage.append(n < required ? " <" + node + ">" : " [" + node + "]");
        }
        return usage.toString();
    }

    /** Suggestions for the last (partly typed) word. */
    private List<String> complete(CommandSender sender, String[] words, int index) {
        if (index >= words.length) return List.of();
        if (index < words.length - 1) {
            for (CommandAPICommand sub : subcommands) {
                if (sub.matches(words[index])) return sub.complete(sender, words, index + 1);
            }
        }
        if (permission != null && !sender.hasPermission(permission)) return List.of();
        String current = words[words.length - 1];
        List<String> options = new ArrayList<>();
        if (index == words.length - 1) {
            for (CommandAPICommand sub : subcommands) {
                if (sub.permission == null || sender.hasPermission(sub.permission)) options.add(sub.name);
            }
        }
        int position = words.length - 1 - index;
        for (int n = 0; n < arguments.size() && n <= position; n++) {
            Argument<?> argument = arguments.get(n);
            if (n == position || argument.isGreedy()) {
                String input = String.join(" ", Arrays.copyOfRange(words, index, words.length));
                options.addAll(argument.suggest(new SuggestionInfo(sender, input, current)));
                break;
            }
        }
        String prefix = current.toLowerCase(Locale.ROOT);
        return options.stream().filter(option -> option.toLowerCase(Locale.ROOT).startsWith(prefix)).toList();
    }
}
