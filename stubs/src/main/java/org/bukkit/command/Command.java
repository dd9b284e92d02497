// Stand-in for the Paper server API.
package org.bukkit.command;

import java.util.List;

public abstract class Command {

    private String name;

    protected Command(String name, String description, String usageMessage, List<String> aliases) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    // A real server completes online players' names; this one has no players.
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return List.of();
    }

}
