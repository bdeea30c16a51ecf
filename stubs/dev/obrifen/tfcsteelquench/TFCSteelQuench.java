// Stands in for TFCSteelQuench's mod.
package dev.obrifen.tfcsteelquench;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;

public final class TFCSteelQuench {

    private static final DataComponentType<QuenchBonus> TYPE = new DataComponentType<>();

    public static final Supplier<DataComponentType<QuenchBonus>> QUENCH_BONUS = () -> TYPE;
}
