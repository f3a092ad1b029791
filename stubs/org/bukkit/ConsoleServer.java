package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server, which can't be had here: it loads the plug-in that plugin.yml names, then
 * reads lines "<block material> <tool material>" and has a player holding that tool break that block.
 */
public class ConsoleServer implements Server, PluginManager {

    private record Handler(Listener listener, Method method) {
    }

    /** a world of one block, which keeps the items dropped in it */
    private static class OneBlockWorld implements World, Block {

        private Material type;
        private final List<Item> drops = new ArrayList<>();

        OneBlockWorld(Material type) {
            this.type = type;
        }

        public Material getType() {
            return type;
        }

        public void setType(Material type) {
            this.type = type;
        }

        public World getWorld() {
            return this;
        }

        public Location getLocation() {
            return new Location();
        }

        public Item dropItemNaturally(Location location, ItemStack stack) {
            Item item = () -> stack;
            drops.add(item);
            return item;
        }
    }

    private final List<Handler> handlers = new ArrayList<>();

    /** creates the class that plugin.yml's main names and enables it, with its data folder plugins/<name> */
    public ConsoleServer(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        ConsoleServer server = new ConsoleServer(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.trim().split("\\s+");
            try {
                System.out.println(server.breakBlock(Material.valueOf(words[0]), Material.valueOf(words[1])));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("not <block material> <tool material>: " + line);
            }
        }
    }

    /** fires a BlockBreakEvent and, where no handler cancels it, breaks the block to air; tells what came of it */
    public String breakBlock(Material type, Material tool) {
        OneBlockWorld block = new OneBlockWorld(type);
        PlayerInventory inventory = () -> new ItemStack(tool, 1);
        BlockBreakEvent event = new BlockBreakEvent(block, () -> inventory);
        for (Handler handler : handlers) {
            try {
                // Every handler gets every event, whatever its parameter type, and a handler's
                // exception comes out of breakBlock; Bukkit matches handlers by event type and
                // logs their exceptions.
                handler.method().invoke(handler.listener(), event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!event.isCancelled()) {
            // Only the block turns to air; no vanilla drops fall, unlike a real server breaking
            // it.
            block.setType(Material.AIR);
        }
        return "cancelled: " + event.isCancelled() + ", block: " + block.getType() + ", drops: " + block.drops
                .stream().map(item -> item.getItemStack().getAmount() + " " + item.getItemStack().getType()).toList();
    }

    public PluginManager getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here, so null is accepted; Bukkit ties each handler to its
     * plug-in.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new Handler(listener, method));
            }
        }
        handlers.sort(Comparator.comparing(handler -> handler.method().getAnnotation(EventHandler.class).priority()));
    }
}
