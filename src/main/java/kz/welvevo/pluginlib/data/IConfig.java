/*
 * Type for plugin configuration held by commands, offering only a reload operation.
 */
package kz.welvevo.pluginlib.data;

public interface IConfig {

    void reload();

}
