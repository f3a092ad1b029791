package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's Player. */
public interface Player {

    PlayerInventory getInventory();
}
