package org.bukkit;

/** Stand-in for Bukkit's Location: a place in a world, passed on as it is. */
public class Location {
}
