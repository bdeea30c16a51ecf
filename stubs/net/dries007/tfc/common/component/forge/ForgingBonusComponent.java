// Stands in for TerraFirmaCraft's ForgingBonusComponent.
package net.dries007.tfc.common.component.forge;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;

public final class ForgingBonusComponent {

    private static final DataComponentType<ForgingBonus> TYPE = new DataComponentType<>();

    public static ForgingBonus get(ItemStack stack) {
        return stack.getOrDefault(TYPE, ForgingBonus.NONE);
    }

    public static void set(ItemStack stack, ForgingBonus bonus) {
        stack.set(TYPE, bonus);
    }

    public static void copy(ItemStack from, ItemStack to) {
        set(to, get(from));
    }
}
