// Stand-in for the Paper server API.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
}
