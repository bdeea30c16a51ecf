package dev.obrifen.tfctoolstatstooltip;

import java.util.List;
import java.util.Locale;

import net.dries007.tfc.common.LevelTier;
import net.dries007.tfc.common.component.forge.ForgingBonus;
import net.dries007.tfc.common.component.forge.ForgingBonusComponent;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Appends a tool info block to the tooltip of tiered tools: tier level, durability,
 * mining speed (base and after forging/quench bonuses), forging bonus, durability bonus
 * and damage multiplier.
 */
public final class ToolStatsTooltipHandler {

    private ToolStatsTooltipHandler() {}

    /**
     * Whether {@code dev.obrifen.tfcsteelquench.TFCSteelQuench} is present on the classpath;
     * every use of {@link QuenchBonusCompat} is guarded by this flag.
     */
    static final boolean QUENCH_LOADED = classExists("dev.obrifen.tfcsteelquench.TFCSteelQuench");

    private static final TagKey<Item> SUPPORTED_TOOLS = TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath(TFCToolStatsTooltip.MOD_ID, "supported_tools"));

    /**
     * Only TieredItem stacks are handled, because base speed and tier come from their Tier. The
     * block is appended after the existing lines, behind an empty spacer line.
     */
    public static void onTooltip(ItemTooltipEvent event) {
        final ItemStack itemStack = event.getItemStack();
        final Item item = itemStack.getItem();
        if (!(item instanceof TieredItem tiered)) return;

        final ForgingBonus bonus = ForgingBonusComponent.get(itemStack);

        // Skip unrelated tools (e.g. vanilla diamond tools) without any bonus
        if (!shouldShow(item, bonus, itemStack)) return;

        // --- Pull data from ItemStack ------------------------------------------------
        final Tier tier = tiered.getTier();
        final List<Component> toolTip = event.getToolTip();

        final float base = tier.getSpeed();
        // For example, base 6.0 with forging efficiency 1.2 gives 7.2. A quench multiplier of 1.1
        // then gives 7.92.
        float total = base * bonus.efficiency();

        // Fold in TFCSteelQuench's quench multiplier
        if (QUENCH_LOADED) total *= QuenchBonusCompat.getEfficiency(itemStack);

        // --- Render info ------------------------------------------------
        toolTip.add(Component.empty());
        toolTip.add(Component.translatable("tooltip.tfc_tool_stats_tooltip.header").withStyle(ChatFormatting.GRAY));

        // A tier level only exists on TFC's LevelTier, so other tiers skip this line.
        if (tier instanceof LevelTier lt) toolTip.add(Component.translatable("tooltip.tfc_tool_stats_tooltip.tier", lt.level()).withStyle(ChatFormatting.DARK_GRAY));

        if (itemStack.isDamageableItem()) {
            final int max = itemStack.getMaxDamage();
            // Clamped so the shown remaining durability is never negative.
            final int remaining = Math.max(0, max - itemStack.getDamageValue());
            toolTip.add(Component.translatable("tooltip.tfc_tool_stats_tooltip.durability", remaining, max)
                .withStyle(ChatFormatting.DARK_GRAY));
        }

        // Show only the base speed when no modifier changes it
        if (nearlyEqual(base, total)) toolTip.add(Component.translatable("tooltip.tfc_tool_stats_tooltip.mining_speed",
            formatDecimal(base)).withStyle(ChatFormatting.DARK_GRAY));
        else toolTip.add(Component.translatable("tooltip.tfc_tool_stats_tooltip.mining_speed_bonus",
            formatDecimal(base), formatDecimal(total)).withStyle(ChatFormatting.DARK_GRAY));

        if (bonus != ForgingBonus.NONE) toolTip.add(Component.translatable("tooltip.tfc_tool_stats_tooltip.forging_bonus", bonus.getDisplayName())
            .withStyle(ChatFormatting.DARK_GRAY));

        final float durability = bonus.durability();
        // The bonus is a fraction, so 0.15 shows as "15%". A zero or negative value adds no line.
        if (durability > 0f) toolTip.add(Component.translatable("tooltip.tfc_tool_stats_tooltip.durability_bonus", formatPercent(durability))
            .withStyle(ChatFormatting.DARK_GRAY));

        // Shown as a multiplier, like the mining speed
        float damage = bonus.damage();
        if (QUENCH_LOADED) damage *= QuenchBonusCompat.getDamage(itemStack);
        // Forging and quench damage multiply together, so 1.25 shows as "x1.25". Values within
        // 0.001 of 1 are hidden.
        if (!nearlyEqual(damage, 1f)) toolTip.add(Component.translatable("tooltip.tfc_tool_stats_tooltip.damage_bonus", "x" + formatDecimal(damage))
            .withStyle(ChatFormatting.DARK_GRAY));
    }

    // --- Helpers ------------------------------------------------

    /**
     * Displays this tooltip if any of these checks pass:
     * - An item from TFC
     * - An item from this mod's {@link #SUPPORTED_TOOLS} tag
     * - Any item that has a {@link ForgingBonus}
     * - Any item that has a quench bonus, when TFCSteelQuench is loaded
     */
    private static boolean shouldShow(Item item, ForgingBonus bonus, ItemStack stack) {
        // Any TFC item shows the block, even with no bonus at all.
        if ("tfc".equals(BuiltInRegistries.ITEM.getKey(item).getNamespace())) return true;
        if (stack.is(SUPPORTED_TOOLS)) return true;
        if (bonus != ForgingBonus.NONE) return true;
        if (QUENCH_LOADED && QuenchBonusCompat.hasBonus(stack)) return true;
        return false;
    }

    private static boolean classExists(String name) {
        try {
            // Passing false checks presence without running the class's static initializers, using
            // this mod's class loader.
            Class.forName(name, false, ToolStatsTooltipHandler.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    /**
     * The tolerance keeps float rounding in the multiplied speed or damage from reading as a real
     * bonus.
     */
    private static boolean nearlyEqual(float a, float b) {
        return Math.abs(a - b) < 0.001f;
    }

    private static String formatDecimal(float value) {
        // Locale.ROOT keeps '.' as the decimal separator in every client language. Values are
        // shown to two places, so 7.925 shows as "7.93".
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String formatPercent(float fraction) {
        return String.format(Locale.ROOT, "%.0f%%", fraction * 100f);
    }
}
