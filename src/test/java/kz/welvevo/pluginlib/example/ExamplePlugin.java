/*
 * Runs a small plugin from the command line. It scans its own package for command classes and
 * builds each one reflectively with the plugin and one shared config. It registers them all, runs
 * the command named by the first argument with the remaining arguments, prints its completions,
 * and then unregisters everything.
 */
package kz.welvevo.pluginlib.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kz.welvevo.pluginlib.ClassUtils;
import kz.welvevo.pluginlib.command.AbstractCommand;
import kz.welvevo.pluginlib.data.IConfig;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class ExamplePlugin extends JavaPlugin {

    public static class Config implements IConfig {

        /**
         * Package-visible so commands in this package can read it, and shared by all commands
         * because main passes one instance.
         */
        int reloads;

        @Override
        public void reload() {
            reloads++;
        }

    }

    // The plugin registers its commands; then the server runs the command line in args.
    public static void main(String[] args) throws Exception {
        ExamplePlugin plugin = new ExamplePlugin();
        Config config = new Config();
        List<AbstractCommand<?, ?>> commands = new ArrayList<>();
        for (Class<?> type : ClassUtils.getAllClassesFromPackage(plugin.getClass().getClassLoader(), "kz.welvevo.pluginlib.example")) {
            // Each found class needs a public (ExamplePlugin, Config) constructor and must be an
            // AbstractCommand, or this throws.
            commands.add((AbstractCommand<?, ?>) type.getConstructor(ExamplePlugin.class, Config.class).newInstance(plugin, config));
        }
        commands.forEach(AbstractCommand::register);

        // The first argument may be a name or an alias; an unknown one yields null, so execute
        // would throw.
        Command command = Bukkit.getCommandMap().getKnownCommands().get(args[0]);
        String[] rest = Arrays.copyOfRange(args, 1, args.length);
        CommandSender sender = System.out::println;
        command.execute(sender, args[0], rest);
        System.out.println("Completions: " + command.tabComplete(sender, args[0], rest));
        // Unregistering empties the static command map again.
        commands.forEach(AbstractCommand::unregister);
    }

}
