/*
 * Loads the mod once, then checks the element order; the helmet's registration, material and
 * textures; the dimension type's single registration; the VR dimension's sky values, generator and
 * settings; biome lookup driven by the seed, with one carver per biome; and the beacon sounds
 * played on entering and leaving the VR world. Most tests build a fresh MinecraftServer per seed,
 * and its worlds map holds one world per registered dimension type. The loaded mod, the biome
 * registry and the dimension type are static and shared between tests.
 */
package net.belvaza.vrmod;

import static org.junit.Assert.*;

import com.google.common.collect.*;

import java.io.*;
import java.util.*;

import org.junit.*;

import net.belvaza.vrmod.item.VrArmorItem;
import net.belvaza.vrmod.procedures.*;
import net.belvaza.vrmod.world.dimension.VrworldDimension;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.common.extensions.IForgeDimension;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class VrModModTest {
	private static VrModMod mod;

	@BeforeClass
	public static void loadMod() throws Exception {
		mod = (VrModMod) ModLoader.loadMods();
	}

	/**
	 * Each call builds a new server, so two calls with the same seed give separate dimension
	 * objects; field_73011_w is the dimension the type's factory built for that world.
	 */
	private static VrworldDimension.CustomDimension vrDimension(long seed) {
		return (VrworldDimension.CustomDimension) new MinecraftServer(seed).worlds.get(VrworldDimension.type).field_73011_w;
	}

	@Test
	public void loadsElementsBySortId() {
		// The procedures have sortids 2 and 3, so this order requires the dimension's sortid to be
		// below 2 and the armor's above 3.
		assertEquals(List.of(VrworldDimension.class, VrworldPlayerEntersDimensionProcedure.class, VrworldPlayerLeavesDimensionProcedure.class,
				VrArmorItem.class), mod.elements.elements.stream().map(Object::getClass).toList());
	}

	@Test
	public void registersTheHelmet() {
		ArmorItem helmet = (ArmorItem) VrArmorItem.helmet;
		assertSame(helmet, ForgeRegistries.ITEMS.getValue(new ResourceLocation("vr_mod:vr_armor_helmet")));
		assertEquals(Arrays.asList(null, null, null), Arrays.asList(VrArmorItem.body, VrArmorItem.legs, VrArmorItem.boots));
		assertEquals(List.of(EquipmentSlotType.HEAD, ItemGroup.field_78037_j), List.of(helmet.slot, helmet.group));
		var material = helmet.material;
		// Every slot must give 0 from both slot getters, 0 and 0f from the plain numeric getters,
		// field_193370_a as the ingredient, vr_armor as the name and a null sound.
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			assertEquals(Arrays.asList(0, 0, 0, 0f, Ingredient.field_193370_a, "vr_armor", null), Arrays.asList(material.func_200896_a(slot),
					material.func_200902_b(slot), material.func_200900_a(), material.func_200901_e(), material.func_200898_c(), material.func_200897_d(),
					material.func_200899_b()));
		// Layer 1 is requested with HEAD and layer 2 with LEGS; swapping the colon for a slash
		// locates the file, e.g. vr_mod:textures/models/armor/vr_layer_2.png is found at
		// /assets/vr_mod/textures/models/armor/vr_layer_2.png.
		for (int layer = 1; layer <= 2; layer++) {
			String texture = helmet.getArmorTexture(null, null, layer == 1 ? EquipmentSlotType.HEAD : EquipmentSlotType.LEGS, null);
			assertEquals("vr_mod:textures/models/armor/vr_layer_" + layer + ".png", texture);
			assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')));
		}
	}

	@Test
	public void registersTheVrWorldTypeOnce() {
		assertNotNull(VrworldDimension.dimension);
		// The first server posts the registration event that sets type; the second posts it again,
		// and type must remain the same object.
		new MinecraftServer(1);
		DimensionType type = VrworldDimension.type;
		assertSame(VrworldDimension.dimension, type.modType());
		new MinecraftServer(2);
		assertSame(type, VrworldDimension.type);
	}

	@Test
	public void createsTheVrWorld() {
		var dimension = vrDimension(5);
		var sky = dimension.func_76562_b(0, 0);
		// The colour for (0, 0), multiplied by 255, must be 192, 216, 255, so its components are
		// 192/255, 216/255 and 1.
		assertArrayEquals(new double[]{192, 216, 255}, new double[]{sky.field_72450_a() * 255, sky.field_72448_b() * 255, sky.field_72449_c() * 255}, 1e-6);
		assertEquals(0, dimension.func_76563_a(6000, 0), 0);
		assertEquals(Arrays.asList(IForgeDimension.SleepResult.DENY, true, false, null, null), Arrays.asList(dimension.canSleepAt(null, null),
				dimension.func_76569_d(), dimension.func_76567_e(), dimension.func_206920_a(null, false), dimension.func_206921_a(0, 0, false)));
		var generator = (VrworldDimension.ChunkProviderModded) dimension.func_186060_c();
		// Each func_186060_c call returns a new generator, but all of them share one biome
		// provider, so biome lookups within one dimension agree.
		assertNotSame(generator, dimension.func_186060_c());
		assertSame(generator.biomeProvider, dimension.func_186060_c().biomeProvider);
		assertSame(Blocks.field_150348_b, generator.settings.func_205532_l().func_177230_c());
		assertSame(Blocks.field_150355_j, generator.settings.func_205533_m().func_177230_c());
	}

	@Test
	public void mapsBiomesBySeedAndAddsOneCarverEach() {
		// Two seed-7 dimensions must agree everywhere and a seed-8 one must differ somewhere, so
		// the biome map follows the seed.
		BiomeProvider provider = vrDimension(7).func_186060_c().biomeProvider, sameSeed = vrDimension(7).func_186060_c().biomeProvider,
				otherSeed = vrDimension(8).func_186060_c().biomeProvider;
		var seen = new HashSet<Biome>();
		boolean seedsDiffer = false;
		// Samples a 32 by 32 grid, with x and z running from -2048 to 1920 in steps of 128, giving
		// 1024 points.
		for (int x = -2048; x < 2048; x += 128)
			for (int z = -2048; z < 2048; z += 128) {
				Biome biome = provider.func_225526_b_(x, 0, z);
				// Querying the same-seed twin at y 200 checks that height does not change the
				// biome.
				assertSame(biome, sameSeed.func_225526_b_(x, 200, z));
				seedsDiffer |= biome != otherSeed.func_225526_b_(x, 0, z);
				seen.add(biome);
			}
		// More than 10 distinct biomes among 1024 samples shows the map is not stuck on a few
		// biomes.
		assertTrue(seedsDiffer && seen.size() > 10);
		for (Biome biome : seen) {
			var surface = biome.func_205401_q();
			// getOnlyElement throws unless the AIR list holds exactly one carver, so the static
			// biomes must not gain another carver however many servers the tests build.
			var carver = Iterables.getOnlyElement(biome.carvers.get(GenerationStage.Carving.AIR));
			assertEquals(1 / 7f, carver.config().field_203622_a(), 1e-6);
			// The carvable set is field_150348_b plus both surface blocks, with duplicates
			// removed; a biome whose surface uses field_150354_m for both blocks gives a two-block
			// set.
			assertEquals(ImmutableSet.of(Blocks.field_150348_b, surface.func_204108_a().func_177230_c(), surface.func_204109_b().func_177230_c()),
					carver.carver().field_222718_j);
		}
	}

	@Test
	public void playsBeaconSoundsOnEnteringAndLeavingTheVrWorld() {
		var worlds = new MinecraftServer(3).worlds;
		World overworld = worlds.get(DimensionType.OVERWORLD), nether = worlds.get(DimensionType.THE_NETHER), vrworld = worlds.get(VrworldDimension.type);
		PlayerEntity player = new PlayerEntity(overworld);
		// Only moves into or out of the VR world play sounds, each in the destination world at the
		// arrival position; the hop to the nether plays none.
		player.changeDimension(nether, 1, 2, 3);
		player.changeDimension(vrworld, 4, 5, 6);
		player.changeDimension(overworld, 7, 8, 9);
		assertEquals(List.of(), nether.playedSounds);
		assertEquals(List.of("minecraft:block.beacon.activate at 4.0, 5.0, 6.0"), vrworld.playedSounds);
		assertEquals(List.of("minecraft:block.beacon.deactivate at 7.0, 8.0, 9.0"), overworld.playedSounds);
	}

	@Test
	public void reportsAMissingDependencyAndPlaysNothing() {
		World world = new World(DimensionType.OVERWORLD, 0);
		var err = System.err;
		var out = new ByteArrayOutputStream();
		// Autoflush pushes the printed line into the buffer, and the real stream is restored
		// before the assertions run.
		System.setErr(new PrintStream(out, true));
		// x is left out, so the loop returns at the first name it checks and reports only x.
		VrworldPlayerLeavesDimensionProcedure.executeProcedure(Map.of("y", 2.0, "z", 3.0, "world", world));
		System.setErr(err);
		assertEquals("Failed to load dependency x for procedure VrworldPlayerLeavesDimension!" + System.lineSeparator(), out.toString());
		assertEquals(List.of(), world.playedSounds);
	}
}
