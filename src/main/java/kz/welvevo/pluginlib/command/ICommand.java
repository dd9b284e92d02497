/*
 * Contract a command fulfils: running with arguments and suggesting tab completions.
 */
package kz.welvevo.pluginlib.command;

import java.util.List;

import org.bukkit.command.CommandSender;

public interface ICommand {

    void run(CommandSender sender, String[] args);

    List<String> tabComplete(CommandSender sender, String... args);

}
