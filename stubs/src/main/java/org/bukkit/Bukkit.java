// Stand-in for the Paper server API.
package org.bukkit;

import org.bukkit.command.CommandMap;

public class Bukkit {

    private static final CommandMap commandMap = new CommandMap();

    public static CommandMap getCommandMap() {
        return commandMap;
    }

}
