// Stands in for Minecraft's Item (maxDamage 0: not damageable).
package net.minecraft.world.item;

public class Item {

    final int maxDamage;

    public Item(int maxDamage) {
        this.maxDamage = maxDamage;
    }
}
