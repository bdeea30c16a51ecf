// Stands in for Minecraft's Container, here a fixed row of slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class Container {

    private final ItemStack[] items;

    public Container(ItemStack... items) {
        this.items = items;
    }

    public int getContainerSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }
}
