// Stands in for TerraFirmaCraft's LevelTier.
package net.dries007.tfc.common;

import net.minecraft.world.item.Tier;

public record LevelTier(int level, float speed) implements Tier {

    public float getSpeed() {
        return speed;
    }
}
