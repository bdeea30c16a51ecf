// Stands in for TerraFirmaCraft's ForgingBonus.
package net.dries007.tfc.common.component.forge;

import java.util.Locale;

import net.minecraft.network.chat.Component;

public enum ForgingBonus {
    NONE, MODEST, WELL, EXPERT, PERFECT;

    public float efficiency() {
        return 1f + 0.1f * ordinal();
    }

    public float durability() {
        return 0.1f * ordinal();
    }

    public float damage() {
        return 1f + 0.05f * ordinal();
    }

    public Component getDisplayName() {
        return Component.translatable(name().charAt(0) + name().substring(1).toLowerCase(Locale.ROOT));
    }
}
