// Plays the game and NeoForge: loads the mod, shows a tooltip, crafts.
import dev.obrifen.tfcsteelquench.QuenchBonus;
import dev.obrifen.tfcsteelquench.TFCSteelQuench;
import dev.obrifen.tfctoolstatstooltip.TFCToolStatsTooltip;
import net.dries007.tfc.common.LevelTier;
import net.dries007.tfc.common.component.forge.ForgingBonus;
import net.dries007.tfc.common.component.forge.ForgingBonusComponent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public final class ExampleHost {

    public static void main(String[] args) throws Exception {
        new TFCToolStatsTooltip(BusBuilder.builder().build());
        Language.load(TFCToolStatsTooltip.MOD_ID);
        final Item pickaxe = BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("tfc", "metal/pickaxe/steel"),
            new TieredItem(new LevelTier(4, 8f), 3300));

        final ItemStack forged = new ItemStack(pickaxe);
        forged.setDamageValue(300);
        ForgingBonusComponent.set(forged, ForgingBonus.EXPERT);
        forged.set(TFCSteelQuench.QUENCH_BONUS.get(), new QuenchBonus(1.2f, 1.2f));
        print("Forged, quenched, worn", forged);

        final ItemStack crafted = new ItemStack(pickaxe);
        NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(crafted, new Container(ItemStack.EMPTY, forged)));
        print("Crafted from it", crafted);
    }

    private static void print(String title, ItemStack stack) {
        System.out.println(title + ":");
        stack.getTooltipLines().forEach(line -> System.out.println("  " + line.getString()));
    }
}
