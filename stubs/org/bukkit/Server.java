package org.bukkit;

import org.bukkit.plugin.PluginManager;

/** Stand-in for Bukkit's Server. */
public interface Server {

    PluginManager getPluginManager();
}
