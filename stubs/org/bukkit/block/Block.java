/*
 * Declares only four of the many methods of Bukkit's Block.
 */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** Stand-in for Bukkit's Block. */
public interface Block {

    Material getType();

    void setType(Material type);

    World getWorld();

    Location getLocation();
}
