package me.peti.customoredrops;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * the plug-in's main class, created and enabled by the server; the listeners read its config
 */
public class Main extends JavaPlugin {

    public static Main instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new BlockBreakListener(), this);
        getServer().getPluginManager().registerEvents(new BlockBreakListenerDia(), this);
        getServer().getPluginManager().registerEvents(new BlockBreakListenerIron(), this);
        getServer().getPluginManager().registerEvents(new BlockBreakListenerStone(), this);
    }
}
