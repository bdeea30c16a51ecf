package dev.obrifen.tfctoolstatstooltip;

import java.util.Set;

import net.dries007.tfc.common.component.forge.ForgingBonus;
import net.dries007.tfc.common.component.forge.ForgingBonusComponent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Carries the {@link ForgingBonus} data component from a crafting ingredient onto a crafted
 * tool, so the crafted result keeps the forging bonus of the tool it was made from.
 *
 * <p>Only acts on TFC's metal tools and on items in the
 * {@code tfc_tool_stats_tooltip:supported_tools} item tag, leaving every other crafting
 * recipe untouched.
 */
public final class ForgingBonusCraftingHandler {

    /**
     * TFC metal tool type paths (namespace {@code tfc}, path {@code metal/<type>/<metal>}).
     */
    private static final Set<String> TFC_METAL_TOOLS = Set.of(
        "axe", "chisel", "hammer", "hoe", "javelin", "knife",
        "mace", "pickaxe", "propick", "saw", "scythe", "shovel", "sword");

    /**
     * Same tag key that ToolStatsTooltipHandler builds, so one tag decides both crafting and
     * tooltip support.
     */
    private static final TagKey<Item> SUPPORTED_TOOLS = TagKey.create(
        Registries.ITEM, ResourceLocation.fromNamespaceAndPath(TFCToolStatsTooltip.MOD_ID, "supported_tools"));

    private ForgingBonusCraftingHandler() {}

    /**
     * Changes only the result, and only when it is a supported tool. The first ingredient in slot
     * order with a bonus wins, and later ones are ignored. With no such ingredient, the result
     * keeps whatever bonus it already had.
     */
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        final ItemStack crafting = event.getCrafting();
        if (!isSupportedTool(crafting)) return;

        // Copy the bonus from the first ingredient that carries one
        final Container inventory = event.getInventory();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            final ItemStack item = inventory.getItem(i);
            // Empty slots are skipped before the component is read.
            if (!item.isEmpty() && ForgingBonusComponent.get(item) != ForgingBonus.NONE) {
                ForgingBonusComponent.copy(item, crafting);
                return;
            }
        }
    }

    private static boolean isSupportedTool(ItemStack stack) {
        if (stack.isEmpty()) return false;
        if (stack.is(SUPPORTED_TOOLS)) return true;
        final ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (!"tfc".equals(id.getNamespace())) return false;
        // For example, "metal/pickaxe/copper" splits into three parts, and its middle part is the
        // tool type. Tagged items pass earlier, whatever their namespace.
        final String[] parts = id.getPath().split("/");
        return parts.length == 3 && "metal".equals(parts[0]) && TFC_METAL_TOOLS.contains(parts[1]);
    }
}
