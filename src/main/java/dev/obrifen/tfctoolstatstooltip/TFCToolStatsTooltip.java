/*
 * Wires the tooltip handler and the crafting handler into the game as soon as the mod is
 * constructed.
 */
package dev.obrifen.tfctoolstatstooltip;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(TFCToolStatsTooltip.MOD_ID)
public final class TFCToolStatsTooltip {

    public static final String MOD_ID = "tfc_tool_stats_tooltip";

    public TFCToolStatsTooltip(IEventBus bus) {
        // Both listeners go on the NeoForge game bus, not the mod bus, because tooltip and
        // crafting events are posted there.
        NeoForge.EVENT_BUS.addListener(ToolStatsTooltipHandler::onTooltip);
        NeoForge.EVENT_BUS.addListener(ForgingBonusCraftingHandler::onItemCrafted);
    }
}
