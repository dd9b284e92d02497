/*
 * Checks the command library through the example greet command. The checks cover package scanning,
 * naming from the annotation, execution, completion, and registration in the server's shared
 * command map. Each test reuses one command built with a fresh plugin and config.
 */
package kz.welvevo.pluginlib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kz.welvevo.pluginlib.example.ExamplePlugin;
import kz.welvevo.pluginlib.example.GreetCommand;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class PluginLibTest {

    final GreetCommand command = new GreetCommand(new ExamplePlugin(), new ExamplePlugin.Config());

    @Test
    void findsOwnAnnotatedCommandsInExactPackageOnly() throws Exception {
        ClassLoader loader = getClass().getClassLoader();
        // Only the annotated command class is found, not the plugin or its config, and the parent
        // package yields nothing, so subpackages are not scanned.
        assertEquals(List.of(GreetCommand.class), ClassUtils.getAllClassesFromPackage(loader, "kz.welvevo.pluginlib.example"));
        assertEquals(List.of(), ClassUtils.getAllClassesFromPackage(loader, "kz.welvevo.pluginlib"));
    }

    @Test
    void takesNameFromAnnotationAndRefusesCommandWithout() {
        assertEquals("greet", command.getName());
        // The anonymous subclass carries no annotation, because @Command is not marked @Inherited,
        // so construction fails with this message.
        Exception e = assertThrows(NullPointerException.class, () -> new GreetCommand(null, null) {});
        assertEquals("Commands must have @Command annotation", e.getMessage());
    }

    @Test
    void executeRunsCommand() {
        List<String> messages = new ArrayList<>();
        // The sender is a lambda that collects messages, and the "reload" argument raises the
        // reload count from 0 to 1.
        assertTrue(command.execute(messages::add, "hi", new String[] {"reload"}));
        assertEquals(List.of("Hello reload (reloads: 1)"), messages);
    }

    @Test
    void tabCompleteReachesCommand() {
        // The prefix "re" matches only "reload", and a null sender works because the command
        // ignores it here.
        assertEquals(List.of("reload"), command.tabComplete(null, "hi", new String[] {"re"}));
    }

    @Test
    void registersNameAndAliasesUntilUnregistered() {
        command.register();
        // The name and the alias both map to the same command object.
        assertEquals(Map.of("greet", command, "hi", command), Bukkit.getCommandMap().getKnownCommands());
        command.unregister();
        assertTrue(Bukkit.getCommandMap().getKnownCommands().isEmpty());
    }

}
