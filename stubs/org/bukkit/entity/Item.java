package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's Item: a stack lying in a world. */
public interface Item {

    ItemStack getItemStack();
}
