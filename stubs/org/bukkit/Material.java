package org.bukkit;

/** Stand-in for Bukkit's Material: the blocks and items this project names. */
public enum Material {
    AIR, STONE, IRON_ORE, GOLD_ORE, DEEPSLATE_IRON_ORE, DEEPSLATE_GOLD_ORE, IRON_NUGGET, GOLD_NUGGET,
    WOODEN_PICKAXE, STONE_PICKAXE, IRON_PICKAXE, DIAMOND_PICKAXE, NETHERITE_PICKAXE
}
