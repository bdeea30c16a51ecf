package dev.obrifen.tfctoolstatstooltip;

import dev.obrifen.tfcsteelquench.QuenchBonus;
import dev.obrifen.tfcsteelquench.TFCSteelQuench;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;

/**
 * Thin wrapper over {@code TFCSteelQuench}'s {@code QuenchBonus} data component
 * ({@code dev.obrifen.tfcsteelquench.TFCSteelQuench.QUENCH_BONUS}). Every reference to
 * {@code dev.obrifen.tfcsteelquench.*} lives in this file, which is only used when
 * {@link ToolStatsTooltipHandler#QUENCH_LOADED} is set.
 *
 * <p>Multiplies onto the same lines the forging-bonus code already writes (mining speed,
 * damage) — see {@link ToolStatsTooltipHandler#onTooltip}.
 */
final class QuenchBonusCompat {

    private QuenchBonusCompat() {}

    /**
     * Returns this stack's {@code QuenchBonus} data component, or
     * {@link dev.obrifen.tfcsteelquench.QuenchBonus#NONE} if it carries none.
     */
    static QuenchBonus get(ItemStack stack) {
        // Falls back to NONE when the component is absent, so callers get the NONE instance rather
        // than null.
        return stack.getOrDefault(TFCSteelQuench.QUENCH_BONUS.get(), QuenchBonus.NONE);
    }

    /** Mining-speed multiplier. */
    static float getEfficiency(ItemStack stack) {
        return get(stack).efficiency();
    }

    /** Damage multiplier. */
    static float getDamage(ItemStack stack) {
        return get(stack).damage();
    }

    /** {@code true} if this stack's quench bonus is anything other than {@link dev.obrifen.tfcsteelquench.QuenchBonus#NONE}. */
    static boolean hasBonus(ItemStack stack) {
        // This is an identity check against the NONE constant, so an equal but separate instance
        // counts as a bonus.
        return get(stack) != QuenchBonus.NONE;
    }
}
