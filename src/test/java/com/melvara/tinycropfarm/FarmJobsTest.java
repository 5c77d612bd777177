/*
 * Checks the mod after one client load through ExampleLoader, which all tests share because load
 * runs only once. The tests cover registries, recipe grids, item models and assets, then farm
 * behaviour on a fresh World per test. The helpers chain: farmAt places a farm at POS, fills slots
 * from 0 and ticks it, tick adds more updates, and outputs sums an item over output slots 2 to 6.
 * Tests rely on the FARMS order, where index i is tier i + 1, and on the slot roles 0 input, 1
 * bone meal, 2 to 6 outputs. GUI tests open the screen by right-click and read what drawing it
 * prints.
 */
package com.melvara.tinycropfarm;

import static org.junit.Assert.*;

import com.melvara.tinycropfarm.blocks.base.TinyFarmBase;
import com.melvara.tinycropfarm.blocks.shared.HandlerGui;
import com.melvara.tinycropfarm.blocks.shared.TileEntityCropFarm;
import com.melvara.tinycropfarm.example.ExampleLoader;
import com.melvara.tinycropfarm.proxy.CommonProxy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

public class FarmJobsTest {

    /**
     * Registry paths in tier order: index i is tier i + 1, which the loops below pair with their
     * expected names and times.
     */
    private static final String[] FARMS = {"wood_farm", "stone_farm", "iron_farm", "gold_farm", "diamond_farm", "emerald_farm"};
    /**
     * Every farm goes here; drops are checked against it, one block up at 3, 65, -7.
     */
    private static final BlockPos POS = new BlockPos(3, 64, -7);
    private static final Item SEEDS = Items.field_151014_N;
    private static final Item WHEAT = Items.field_151015_O;
    /**
     * Used as an input the farm does not accept and as filler that wheat cannot merge into.
     */
    private static final Item ROD = Items.field_151072_bj;
    private static final ItemStack EMPTY = ItemStack.field_190927_a;

    @BeforeClass
    public static void loadMod() throws ReflectiveOperationException {
        // A client load, so item models are registered too; the once-only guard in load means the
        // mod loads a single time for all tests.
        ExampleLoader.load(true);
    }

    private static TinyFarmBase farm(String name) {
        return (TinyFarmBase) ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Reference.MODID, name));
    }

    private static ItemStack stack(Block block, int damage) {
        // Item form of a block with a damage value, for crafting cells that check metadata.
        return new ItemStack(Item.func_150898_a(block), 1, damage);
    }

    private static ItemStack seeds() {
        return new ItemStack(SEEDS, 1);
    }

    private static ItemStack boneMeal() {
        // Damage 15 of this dye item serves as bone meal; the hopper test shows damage 4 is
        // refused.
        return new ItemStack(Items.field_151100_aR, 1, 15);
    }

    @Test
    public void loadRegistersSixFarmBlocksWithTheirNamedItems() {
        String[] names = {"Wooden", "Stone", "Iron", "Gold", "Diamond", "Emerald"};
        for (int i = 0; i < 6; i++) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(Reference.MODID, FARMS[i]));
            // Tier is i + 1, the block's item is the registered one, and the name follows the
            // names array, e.g. "Iron Crop Farm" for i = 2.
            assertEquals(i + 1, farm(FARMS[i]).tier);
            assertEquals(item, Item.func_150898_a(farm(FARMS[i])));
            assertEquals(names[i] + " Crop Farm", item.func_77653_i(new ItemStack(item, 1)));
        }
    }

    private static List<Ingredient> grid(String recipe) {
        // Every recipe fetched here must be in the tinycropfarm:farms group.
        assertEquals("tinycropfarm:farms", ForgeRegistries.RECIPES.getValue(new ResourceLocation(Reference.MODID, recipe)).func_193358_e());
        return ForgeRegistries.RECIPES.getValue(new ResourceLocation(Reference.MODID, recipe)).func_192400_c();
    }

    @Test
    public void recipesMatchTheirPatternsAndDamage() {
        // Nine recipes in all, and the first registered makes the wooden farm.
        assertEquals(9, ForgeRegistries.RECIPES.getValues().size());
        assertEquals(Item.func_150898_a(farm("wood_farm")), ForgeRegistries.RECIPES.getValues().get(0).func_77571_b().func_77973_b());
        // Planks with damage 3, log with damage 2 and seeds, standing for the characters P, L and
        // S in that order.
        ItemStack[] cells = {stack(Blocks.field_150344_f, 3), stack(Blocks.field_150364_r, 2), seeds()};
        List<Ingredient> wood = grid("wood_farm_from_crafting_1");
        assertEquals(9, wood.size());
        for (int i = 0; i < 9; i++) {
            for (int c = 0; c < 3; c++) {
                // Each of the 9 cells accepts exactly the stack of its pattern character: cell 4
                // is 'S', so it takes seeds but refuses planks and log.
                assertEquals("PLPLSLPLP".charAt(i) == "PLS".charAt(c), wood.get(i).apply(cells[c]));
            }
        }
        // The 1b variant takes log2 in cell 1 and refuses the damage-2 log the first recipe uses.
        assertTrue(grid("wood_farm_from_crafting_1b").get(1).apply(stack(Blocks.field_150363_s, 0)));
        assertFalse(grid("wood_farm_from_crafting_1b").get(1).apply(cells[1]));
        // The stone farm's cell 3 is a wooden farm, so each tier is built from the one below.
        assertTrue(grid("stone_farm_from_crafting").get(3).apply(stack(farm("wood_farm"), 0)));
        // The emerald farm's centre cell needs damage 1 of this item; the undamaged stack fails.
        assertTrue(grid("emerald_farm_from_crafting").get(4).apply(new ItemStack(Items.field_151153_ao, 1, 1)));
        assertFalse(grid("emerald_farm_from_crafting").get(4).apply(new ItemStack(Items.field_151153_ao, 1)));
    }

    private static String asset(String path) {
        // The \A delimiter makes next() return the whole file; a missing asset hands Scanner a
        // null stream, which throws.
        return new Scanner(FarmJobsTest.class.getResourceAsStream("/assets/tinycropfarm/" + path)).useDelimiter("\\A").next();
    }

    @Test
    public void clientLoadGivesEachFarmItemAModelThatExists() {
        for (String name : FARMS) {
            Item item = Item.func_150898_a(farm(name));
            // The model is keyed by item and meta 0 and prints as domain:path#inventory.
            assertEquals("tinycropfarm:" + name + "#inventory", ModelLoader.customModels.get(Arrays.asList(item, 0)).toString());
            // Each farm's blockstate must map inventory to the shared crop_farm model, matched as
            // exact text including spacing.
            assertTrue(asset("blockstates/" + name + ".json").contains("\"inventory\": { \"model\": \"tinycropfarm:crop_farm\" }"));
        }
        assertTrue(asset("models/block/crop_farm.json").contains("\"all\": \"tinycropfarm:blocks/crop_farm\""));
        assertNotNull(FarmJobsTest.class.getResource("/assets/tinycropfarm/textures/blocks/crop_farm.png"));
        // The common proxy registers nothing, so seeds gain no model entry.
        new CommonProxy().registerItemRenderer(SEEDS, 0, "inventory");
        assertFalse(ModelLoader.customModels.containsKey(Arrays.asList(SEEDS, 0)));
    }

    /** Places the farm, fills its slots from 0 on with the stacks given, then ticks it. */
    private static TileEntityCropFarm farmAt(World world, String name, int ticks, ItemStack... slots) {
        // Placing the default state gives the farm its tile entity, read back just below.
        world.func_175656_a(POS, farm(name).func_176223_P());
        TileEntityCropFarm farm = (TileEntityCropFarm) world.func_175625_s(POS);
        for (int i = 0; i < slots.length; i++) {
            // Slot i gets the i-th stack, so callers pass input first, then bone meal, then
            // outputs.
            farm.func_70299_a(i, slots[i]);
        }
        return tick(farm, ticks);
    }

    private static TileEntityCropFarm tick(TileEntityCropFarm farm, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // One call is one update tick of the farm.
            farm.func_73660_a();
        }
        return farm;
    }

    private static int outputs(TileEntityCropFarm farm, Item item) {
        // Totals an item's count over output slots 2 to 6 only, leaving out the input and bone
        // meal slots.
        return farm.getInventory().subList(2, 7).stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
    }

    @Test
    public void placedFarmsHaveTheirTierAndGrowthTime() {
        // Growth ticks per tier, from wooden 1200 down to emerald 10.
        int[] ticks = {1200, 900, 600, 400, 150, 10};
        for (int i = 0; i < 6; i++) {
            TileEntityCropFarm farm = farmAt(new World(false), FARMS[i], 0);
            assertEquals(i + 1, farm.getTier());
            assertEquals(ticks[i], farm.getTotalTime());
        }
    }

    @Test
    public void woodenFarmGrowsWheatFromSeedsIn1200Ticks() {
        // At 1199 of 1200 ticks no wheat exists yet; the next tick harvests 1 to 3 wheat, with at
        // most one seed among the outputs.
        TileEntityCropFarm farm = farmAt(new World(false), "wood_farm", 1199, seeds());
        assertEquals(0, outputs(farm, WHEAT));
        int wheat = outputs(tick(farm, 1), WHEAT);
        assertTrue(wheat >= 1 && wheat <= 3 && outputs(farm, SEEDS) <= 1);
    }

    @Test
    public void growthNeedsAListedInputOnAServerWorld() {
        // A rod is not a listed input, so 1200 ticks leave all five outputs empty.
        TileEntityCropFarm unlisted = farmAt(new World(false), "wood_farm", 1200, new ItemStack(ROD, 1));
        assertTrue(unlisted.getInventory().subList(2, 7).stream().allMatch(ItemStack::func_190926_b));
        TileEntityCropFarm emptied = farmAt(new World(false), "wood_farm", 10, seeds());
        // Taking the seeds out after 10 ticks makes the next tick reset progress to 0.
        emptied.func_70304_b(0);
        assertEquals(0, tick(emptied, 1).getCurrentTime());
        // On a client world neither progress nor output moves, even with bone meal, so both sums
        // must be 0.
        TileEntityCropFarm client = farmAt(new World(true), "wood_farm", 1200, seeds(), boneMeal());
        assertEquals(0, client.getCurrentTime() + outputs(client, WHEAT));
    }

    @Test
    public void boneMealForcesAHarvestAndIsUsedUp() {
        TileEntityCropFarm farm = farmAt(new World(false), "wood_farm", 1, seeds(), boneMeal());
        // One tick with bone meal harvests at once and uses up the single bone meal in slot 1.
        assertTrue(outputs(farm, WHEAT) >= 1 && farm.func_70301_a(1).func_190926_b());
    }

    @Test
    public void harvestTopsUpAStackThenCarriesOnOrDropsAboveTheFarm() {
        for (int harvest = 0; harvest < 30; harvest++) { // until the top roll of 3 wheat has come up
            // Slot 2 starts at 63 wheat, so 1 to 3 harvested wheat fills it to 64 and the 0 to 2
            // left over goes to the next output slot, for 64 to 66 in total.
            TileEntityCropFarm merged = farmAt(new World(false), "wood_farm", 1, seeds(), boneMeal(), new ItemStack(WHEAT, 63));
            assertEquals(64, merged.func_70301_a(2).func_190916_E());
            assertTrue(outputs(merged, WHEAT) >= 64 && outputs(merged, WHEAT) <= 66);
        }

        World world = new World(false);
        TileEntityCropFarm full = farmAt(world, "wood_farm", 0, seeds(), boneMeal());
        // Rods fill all five outputs, so the harvested wheat fits nowhere.
        for (int slot = 2; slot < 7; slot++) {
            full.func_70299_a(slot, new ItemStack(ROD, 64));
        }
        tick(full, 1);
        // The wheat that found no slot becomes the world's first entity, dropped at the farm's x
        // and z one block up, at y 65.
        EntityItem drop = world.field_72996_f.get(0);
        assertEquals(WHEAT, drop.func_92059_d().func_77973_b());
        assertArrayEquals(new double[]{3, 65, -7}, new double[]{drop.field_70165_t, drop.field_70163_u, drop.field_70161_v}, 0);
    }

    @Test
    public void hoppersTakeOutputsFromBelowAndPutBoneMealInFromTheSides() {
        TileEntityCropFarm farm = farmAt(new World(false), "wood_farm", 0);
        // From below only outputs 2 to 6 are exposed, and only they may be pulled out downward.
        assertArrayEquals(new int[]{2, 3, 4, 5, 6}, farm.func_180463_a(EnumFacing.DOWN));
        assertFalse(farm.func_180461_b(0, EMPTY, EnumFacing.DOWN) || farm.func_180461_b(1, EMPTY, EnumFacing.DOWN));
        assertTrue(farm.func_180461_b(2, EMPTY, EnumFacing.DOWN));
        // Sides expose only slot 1, which accepts bone meal (damage 15) but not damage 4; nothing
        // enters slot 0 or enters from below.
        assertArrayEquals(new int[]{1}, farm.func_180463_a(EnumFacing.NORTH));
        assertTrue(farm.func_180462_a(1, boneMeal(), EnumFacing.NORTH));
        assertFalse(farm.func_180462_a(1, new ItemStack(Items.field_151100_aR, 1, 4), EnumFacing.EAST));
        assertFalse(farm.func_180462_a(0, seeds(), EnumFacing.NORTH) || farm.func_180462_a(1, boneMeal(), EnumFacing.DOWN));
    }

    @Test
    public void savedFarmLoadsAndSyncsWithItsSlotsProgressAndTier() throws ReflectiveOperationException {
        World world = new World(false);
        // A stone farm with 5 of this crop item and bone meal: after one tick and then 101 more,
        // progress must read 101, well under stone's 900.
        TileEntityCropFarm farm = tick(farmAt(world, "stone_farm", 1, new ItemStack(Items.field_151174_bG, 5), boneMeal()), 101);
        TileEntityCropFarm client = new TileEntityCropFarm();
        // A blank tile filled from the farm's update packet, as a client receiving it would be.
        client.onDataPacket(null, farm.func_189518_D_());
        // Both a tile rebuilt from the saved NBT and the packet-filled one must match the farm.
        for (TileEntityCropFarm loaded : new TileEntityCropFarm[]{(TileEntityCropFarm) TileEntity.func_190200_a(world, farm.func_189515_b(new NBTTagCompound())), client}) {
            assertEquals(5, loaded.func_70301_a(0).func_190916_E());
            assertEquals(outputs(farm, Items.field_151174_bG), outputs(loaded, Items.field_151174_bG));
            assertEquals(101, loaded.getCurrentTime());
            // Field 2 holds the tier, 2 for stone, and field 0 the total time, 900.
            assertEquals(2, loaded.func_174887_a_(2));
            assertEquals(900, loaded.func_174887_a_(0));
            assertEquals(POS, loaded.func_174877_v());
        }
    }

    @Test
    public void breakingAFarmDropsItsItemsAndRemovesIt() {
        World world = new World(false);
        farmAt(world, "wood_farm", 0, new ItemStack(SEEDS, 4), EMPTY, EMPTY, new ItemStack(WHEAT, 9));
        // Removing the block must drop its inventory and remove its tile entity.
        world.func_175698_g(POS);
        assertNull(world.func_175625_s(POS));
        // Drops follow slot order and skip empty slots: 4 seeds from slot 0 come first, then 9
        // wheat from slot 3, at the farm's own y of 64.
        assertEquals(4, world.field_72996_f.get(0).func_92059_d().func_190916_E());
        assertEquals(9, world.field_72996_f.get(1).func_92059_d().func_190916_E());
        assertEquals(64, world.field_72996_f.get(1).field_70163_u, 0);
    }

    private static boolean rightClick(World world, EntityPlayer player) {
        // Clicks the centre of the top face with no hand given.
        return farm("wood_farm").func_180639_a(world, POS, world.func_180495_p(POS), player, null, EnumFacing.UP, 0.5f, 1, 0.5f);
    }

    private static String drawScreen() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is redirected so the text that drawing the screen prints can be read back, then
        // restored.
        System.setOut(new PrintStream(printed));
        // Draws whatever screen the last right-click opened.
        Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    public void rightClickOpensTheFarmGuiOnAServerWorldOnly() {
        World world = new World(false);
        TileEntityCropFarm farm = farmAt(world, "wood_farm", 0);
        EntityPlayer player = new EntityPlayer();
        assertTrue(rightClick(world, player));
        Container container = player.field_71070_bA;
        // 7 farm slots plus the player's 36.
        assertEquals(7 + 36, container.field_75151_b.size());
        container.field_75151_b.get(0).func_75215_d(seeds());
        // Putting seeds in container slot 0 writes through to the farm's slot 0.
        assertEquals(SEEDS, farm.func_70301_a(0).func_77973_b());

        String screen = drawScreen();
        // With seeds in but no ticks yet the farm is working, so the arrow is drawn 0 pixels wide.
        for (String drawn : new String[]{"texture tinycropfarm:textures/gui/crop_farm.png", "from 0,0 size 176x166", "from 176,0 size 0x17", "\"Wooden Crop Farm\""}) {
            assertTrue(screen, screen.contains(drawn));
        }
        tick(farm, 600);
        // 600 of 1200 ticks gives 600 * 24 / 1200 = 12 pixels.
        assertTrue(drawScreen().contains("from 176,0 size 12x17"));

        World client = new World(true);
        farmAt(client, "wood_farm", 0);
        EntityPlayer clientPlayer = new EntityPlayer();
        assertTrue(rightClick(client, clientPlayer));
        // On a client world the click still returns true but opens no container.
        assertNull(clientPlayer.field_71070_bA);
        // An id other than FARM_GUI gives no screen.
        assertNull(new HandlerGui().getClientGuiElement(Reference.FARM_GUI + 1, player, world, 3, 64, -7));
    }
}
