package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's JavaPlugin: the base of a plug-in, given its server and data folder at load. */
public abstract class JavaPlugin implements Plugin {

    private Server server;
    private Path configFile;

    public void init(Server server, File dataFolder) {
        this.server = server;
        this.configFile = dataFolder.toPath().resolve("config.yml");
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    /** copies the config.yml beside the plug-in's classes into its data folder, unless one is there */
    public void saveDefaultConfig() {
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (Files.notExists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(in, configFile);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        try {
            return new FileConfiguration(new Yaml().load(Files.readString(configFile)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
