package dev.obrifen.tfctoolstatstooltip;

import static net.dries007.tfc.common.component.forge.ForgingBonus.*;
import static net.dries007.tfc.common.component.forge.ForgingBonusComponent.get;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import dev.obrifen.tfcsteelquench.QuenchBonus;
import dev.obrifen.tfcsteelquench.TFCSteelQuench;
import net.dries007.tfc.common.LevelTier;
import net.dries007.tfc.common.component.forge.ForgingBonus;
import net.dries007.tfc.common.component.forge.ForgingBonusComponent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TFCToolStatsTooltipTest {

    static Item pickaxe, ingot, stick, otherPickaxe, taggedPickaxe;

    @BeforeAll
    static void loadMod() throws Exception {
        new TFCToolStatsTooltip(BusBuilder.builder().build());
        // Tooltip lines are translation keys until this file is read, so every expected string in
        // the tests depends on this load.
        Language.load(TFCToolStatsTooltip.MOD_ID);
        pickaxe = register("tfc", "metal/pickaxe/steel", new TieredItem(new LevelTier(4, 8f), 3300));
        ingot = register("tfc", "metal/ingot/steel", new Item(0));
        stick = register("minecraft", "stick", new Item(0));
        // Same path as the TFC pickaxe but under another namespace and untagged, so the tests
        // expect it to get neither tooltip nor crafted bonus unless a stack already carries a
        // bonus.
        otherPickaxe = register("other", "metal/pickaxe/steel", new TieredItem(() -> 8f, 1561));
        taggedPickaxe = register("other", "tagged_pickaxe", new TieredItem(() -> 8f, 100));
        // Only this item joins the mod's supported_tools tag, which shows that tag membership
        // alone lets a tool outside the tfc namespace qualify.
        BuiltInRegistries.ITEM.addToTag(TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath(TFCToolStatsTooltip.MOD_ID, "supported_tools")), taggedPickaxe);
    }

    @Test
    void loadedModAnswersBothEventsOnce() {
        assertEquals(WELL, get(craft(pickaxe, forged(pickaxe, WELL))));
        // The whole list is compared, so a listener registered twice would show as doubled lines;
        // with damage 0 durability reads 3300 / 3300.
        assertEquals(List.of("", "Tool Stats:", "Tier: 4", "Durability: 3300 / 3300", "Mining Speed: 8.00"),
            tooltip(new ItemStack(pickaxe)));
    }

    @Test
    void tooltipShowsStatsWithForgingAndQuenchBonuses() {
        final ItemStack stack = quenched(forged(pickaxe, EXPERT), 2f);
        stack.setDamageValue(300);
        // EXPERT has ordinal 3, so speed is 8 × 1.3 forging × 1.5 quench = 15.60, durability bonus
        // is 0.1 × 3 = 30%, and damage is 1.15 × 2 = 2.30; 300 damage leaves 3000 of 3300.
        assertEquals(List.of("", "Tool Stats:", "Tier: 4", "Durability: 3000 / 3300", "Mining Speed: 8.00 → 15.60",
            "Forging Bonus: Expert", "Durability Bonus: 30%", "Damage: x2.30"), tooltip(stack));
    }

    @Test
    void tooltipOnlyForTfcTaggedOrBonusTools() {
        assertEquals(List.of(), tooltip(new ItemStack(stick)));
        assertEquals(List.of(), tooltip(new ItemStack(otherPickaxe)));
        assertTrue(tooltip(forged(otherPickaxe, MODEST)).contains("Forging Bonus: Modest"));
        // A quench bonus alone also qualifies; with forging bonus NONE the speed is 8 × 1.0 × 1.5
        // = 12.00.
        assertTrue(tooltip(quenched(new ItemStack(otherPickaxe), 1f)).contains("Mining Speed: 8.00 → 12.00"));
        assertTrue(tooltip(new ItemStack(taggedPickaxe)).contains("Mining Speed: 8.00"));
    }

    @Test
    void craftingCopiesFirstBonusOntoSupportedToolsOnly() {
        // The empty slot and the stick both read as NONE, so the ingot's MODEST is the first real
        // bonus and beats the later PERFECT, even though the ingot is no tool.
        assertEquals(MODEST, get(craft(pickaxe,
            ItemStack.EMPTY, new ItemStack(stick), forged(ingot, MODEST), forged(pickaxe, PERFECT))));
        // The crafted item decides: an ingot or an unsupported pickaxe gets NONE, while a tagged
        // pickaxe takes the bonus.
        assertEquals(NONE, get(craft(ingot, forged(pickaxe, PERFECT))));
        assertEquals(NONE, get(craft(otherPickaxe, forged(pickaxe, PERFECT))));
        assertEquals(PERFECT, get(craft(taggedPickaxe, forged(pickaxe, PERFECT))));
    }

    static Item register(String namespace, String path, Item item) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath(namespace, path), item);
    }

    static ItemStack forged(Item item, ForgingBonus bonus) {
        final ItemStack stack = new ItemStack(item);
        ForgingBonusComponent.set(stack, bonus);
        return stack;
    }

    static ItemStack quenched(ItemStack stack, float damage) {
        // Efficiency is fixed at 1.5 and only the damage multiplier varies; the given stack is
        // changed in place and returned.
        stack.set(TFCSteelQuench.QUENCH_BONUS.get(), new QuenchBonus(1.5f, damage));
        return stack;
    }

    static ItemStack craft(Item result, ItemStack... grid) {
        final ItemStack crafted = new ItemStack(result);
        // The crafted stack goes into the event by reference, so any bonus a listener sets on it
        // is visible once post returns.
        NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(crafted, new Container(grid)));
        return crafted;
    }

    static List<String> tooltip(ItemStack stack) {
        return stack.getTooltipLines().stream().map(Component::getString).toList();
    }
}
