/*
 * Greets with its arguments, reloading the config first when any argument is "reload", so the
 * reply shows the updated count. Completion of the first argument offers "reload" and "world" by
 * prefix.
 */
package kz.welvevo.pluginlib.example;

import java.util.List;
import java.util.stream.Stream;

import kz.welvevo.pluginlib.command.AbstractCommand;
import kz.welvevo.pluginlib.command.Command;

import org.bukkit.command.CommandSender;

@Command(name = "greet", aliases = {"hi"})
public class GreetCommand extends AbstractCommand<ExamplePlugin, ExamplePlugin.Config> {

    public GreetCommand(ExamplePlugin plugin, ExamplePlugin.Config config) {
        super(plugin, config);
    }

    @Override
    public void run(CommandSender sender, String[] args) {
        if (List.of(args).contains("reload")) {
            config.reload();
        }
        sender.sendMessage("Hello " + String.join(" ", args) + " (reloads: " + config.reloads + ")");
    }

    @Override
    public List<String> tabComplete(CommandSender sender, String... args) {
        // For example, "w" gives [world] and "" gives both; with more than one argument the parent
        // class decides.
        return args.length == 1 ? Stream.of("reload", "world").filter(word -> word.startsWith(args[0])).toList() : super.tabComplete(sender, args);
    }

}
