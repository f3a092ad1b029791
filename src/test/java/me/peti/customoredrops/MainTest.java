/*
 * Enables the plug-in on a ConsoleServer in a temporary plugins folder and checks the text
 * breakBlock returns for one block broken with one tool. Each test gets its own folder, so a
 * config.yml written before start replaces the bundled default.
 */
package me.peti.customoredrops;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.ConsoleServer;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MainTest {

    @TempDir
    File plugins;

    Path config() {
        // Holds only while plugin.yml names the plug-in CustomOreDrops, as ConsoleServer gives it
        // plugins/<name> as its data folder.
        return plugins.toPath().resolve("CustomOreDrops/config.yml");
    }

    public static class Protection implements Listener {

        @EventHandler
        public void onBlockBreak(BlockBreakEvent event) {
            event.setCancelled(true);
        }
    }

    ConsoleServer start() throws ReflectiveOperationException {
        return new ConsoleServer(plugins);
    }

    @Test
    void startSavesDefaultConfig() throws Exception {
        start();
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(config()));
    }

    @ParameterizedTest
    @CsvSource({ "IRON_ORE, NETHERITE_PICKAXE, IRON_NUGGET", "DEEPSLATE_GOLD_ORE, DIAMOND_PICKAXE, GOLD_NUGGET",
            "GOLD_ORE, IRON_PICKAXE, GOLD_NUGGET", "DEEPSLATE_IRON_ORE, STONE_PICKAXE, IRON_NUGGET" })
    void pickaxeTurnsOreIntoNuggets(Material ore, Material tool, Material nugget) throws Exception {
        ConsoleServer server = start();
        // With no config written first, the bundled config.yml sets the count, expected here to be
        // 9.
        assertEquals("cancelled: true, block: AIR, drops: [9 " + nugget + "]", server.breakBlock(ore, tool));
        // Protection cancels too; null is passed as the plug-in, which ConsoleServer ignores.
        server.registerEvents(new Protection(), null);
        // Once another handler cancels, the ore must stay and nothing drop.
        assertEquals("cancelled: true, block: " + ore + ", drops: []", server.breakBlock(ore, tool));
    }

    @ParameterizedTest
    @CsvSource({ "IRON_ORE, WOODEN_PICKAXE", "STONE, NETHERITE_PICKAXE" })
    void otherToolOrBlockIsLeftToServer(Material block, Material tool) throws Exception {
        // The plug-in must leave these events uncancelled, so the block just turns to air.
        assertEquals("cancelled: false, block: AIR, drops: []", start().breakBlock(block, tool));
    }

    @Test
    void amountComesFromConfig() throws Exception {
        Files.createDirectories(config().getParent());
        Files.writeString(config(), "nuggetdrops: 4");
        assertEquals("cancelled: true, block: AIR, drops: [4 GOLD_NUGGET]",
                start().breakBlock(Material.GOLD_ORE, Material.STONE_PICKAXE));
    }
}
