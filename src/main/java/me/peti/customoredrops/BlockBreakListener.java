/*
 * Replaces the normal drop of iron and gold ore, including the deepslate kinds, when a player
 * breaks it holding a netherite pickaxe. The break event is cancelled, the block is set to air by
 * hand, and a stack of the matching nugget is dropped at the spot instead. The size of that stack
 * comes from the plugin config key "nuggetdrops".
 */
package me.peti.customoredrops;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockBreakListener implements Listener {

    /**
     * Maps each ore to its nugget. Its four keys are the only blocks this listener changes. Map.of
     * makes the table unmodifiable, so its order of iteration is not fixed.
     */
    Map<Material, Material> materialMap = Map.of(Material.IRON_ORE, Material.IRON_NUGGET, Material.GOLD_ORE,
            Material.GOLD_NUGGET, Material.DEEPSLATE_GOLD_ORE, Material.GOLD_NUGGET,
            Material.DEEPSLATE_IRON_ORE, Material.IRON_NUGGET);

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerBreakBlock(BlockBreakEvent event) {
        Block blockBroken = event.getBlock();
        Player player = event.getPlayer();

        // check if the block broken is iron, gold or their deepslate variants
        for (Material material : materialMap.keySet()) {
            // Events that are already cancelled are left alone. Once this handler cancels, any
            // later passes of the loop do nothing, so the drop happens at most once.
            if (!event.isCancelled() && blockBroken.getType().equals(material)) {
                // check if tool in main hand is a netherite pickaxe
                if (player.getInventory().getItemInMainHand().getType() == Material.NETHERITE_PICKAXE) {
                    Material materialToGive = materialMap.get(material);
                    // Cancelling keeps the server from removing the block and dropping its usual
                    // items. That is why the block is cleared on the next line and the nuggets
                    // become the only drop.
                    event.setCancelled(true);
                    blockBroken.setType(Material.AIR);
                    ItemStack returnItemStack = new ItemStack(materialToGive,
                            Main.instance.getConfig().getInt("nuggetdrops"));
                    blockBroken.getWorld().dropItemNaturally(blockBroken.getLocation(), returnItemStack);
                }
            }
        }
    }
}
