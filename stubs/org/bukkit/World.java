package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's World. */
public interface World {

    Item dropItemNaturally(Location location, ItemStack item);
}
