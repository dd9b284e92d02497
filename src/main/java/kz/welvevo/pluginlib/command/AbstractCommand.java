/*
 * Base for plugin commands whose name and aliases come from the Command annotation on the concrete
 * class. It holds the plugin and config, sends Bukkit execution on to run, and adds or removes
 * itself in the server's command map.
 */
package kz.welvevo.pluginlib.command;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kz.welvevo.pluginlib.data.IConfig;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class AbstractCommand<P extends JavaPlugin, C extends IConfig> extends org.bukkit.command.Command implements ICommand {

    /**
     * Read from the concrete subclass during construction, before the null check in the
     * constructor body.
     */
    protected final Command commandInfo = getClass().getDeclaredAnnotation(Command.class);
    protected final P plugin;
    protected final C config;


    protected AbstractCommand(P plugin, C config) {
        // Bukkit's constructor needs a name, so an empty one is passed and then replaced from the
        // annotation once the check passes.
        super("", "", "", Collections.emptyList());
        Objects.requireNonNull(commandInfo, "Commands must have @Command annotation");

        setName(commandInfo.name());
        this.plugin = plugin;
        this.config = config;
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        run(sender, args);
        return true;
    }

    @Override
    public final List<String> tabComplete(CommandSender sender, String alias, String... args) {
        // The alias is dropped, so subclasses override the shorter overload instead.
        return tabComplete(sender, args);
    }

    public List<String> tabComplete(CommandSender sender, String... args) {
        return super.tabComplete(sender, getName(), args);
    }

    // Registers the command and its aliases directly in the server's command map
    public void register() {
        Map<String, org.bukkit.command.Command> knownCommands = Bukkit.getCommandMap().getKnownCommands();
        // Any existing entry under the same name or alias is overwritten.
        knownCommands.put(getName(), this);
        for (String alias : commandInfo.aliases()) {
            knownCommands.put(alias, this);
        }
    }

    public void unregister() {
        Map<String, org.bukkit.command.Command> knownCommands = Bukkit.getCommandMap().getKnownCommands();
        knownCommands.remove(getName());
        for (String alias : commandInfo.aliases()) {
            knownCommands.remove(alias);
        }
    }

}
