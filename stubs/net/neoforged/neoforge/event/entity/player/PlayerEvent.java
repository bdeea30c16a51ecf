// Stands in for NeoForge's PlayerEvent and its ItemCraftedEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {

    /**
     * Carries no player, unlike NeoForge, whose event holds the crafting player.
     */
    public static class ItemCraftedEvent extends PlayerEvent {

        private final ItemStack crafting;
        private final Container inventory;

        public ItemCraftedEvent(ItemStack crafting, Container inventory) {
            this.crafting = crafting;
            this.inventory = inventory;
        }

        public ItemStack getCrafting() {
            return crafting;
        }

        public Container getInventory() {
            return inventory;
        }
    }
}
