/*
 * Defines a custom dimension and its terrain generation, wired through Forge events. The registry
 * event registers a CustomModDimension, RegisterDimensionsEvent registers its DimensionType once
 * and caches it in type, and init fills the static dimensionBiomes array that the biome code reads
 * later. CustomDimension hands out a ChunkProviderModded backed by a BiomeProviderCustom, whose
 * layer stack places entries of dimensionBiomes on an island base and zooms them six times. Player
 * dimension changes are compared against type to run the leave and enter procedures with the
 * player's position and world. init must run before any BiomeProviderCustom is built, since its
 * constructor and BiomeLayerCustom both read dimensionBiomes.
 */
package net.belvaza.vrmod.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.LongFunction;

import javax.annotation.Nullable;

import net.belvaza.vrmod.VrModModElements;
import net.belvaza.vrmod.procedures.VrworldPlayerEntersDimensionProcedure;
import net.belvaza.vrmod.procedures.VrworldPlayerLeavesDimensionProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.carver.CaveWorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.common.extensions.IForgeDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@VrModModElements.ModElement.Tag
public class VrworldDimension extends VrModModElements.ModElement {
	@ObjectHolder("vr_mod:vrworld")
	public static final ModDimension dimension = null;
	/**
	 * Null until onRegisterDimensionsEvent runs; onPlayerChangedDimensionEvent compares against it
	 * by reference, so before then neither procedure fires for a non-null dimension.
	 */
	public static DimensionType type = null;
	/**
	 * Filled by init and read by BiomeProviderCustom and BiomeLayerCustom; its index positions are
	 * the pool that BiomeLayerCustom picks from.
	 */
	private static Biome[] dimensionBiomes;
	public VrworldDimension(VrModModElements instance) {
		super(instance, 1);
		// Subscribes this instance on both the Forge bus and the mod event bus, so each
		// @SubscribeEvent method below receives its event from whichever of the two buses posts
		// it.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new CustomModDimension().setRegistryName("vrworld"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registers only when no type exists yet under this name, so a repeated event does not
		// register the same name twice.
		if (DimensionType.func_193417_a(new ResourceLocation("vr_mod:vrworld")) == null)
			DimensionManager.registerDimension(new ResourceLocation("vr_mod:vrworld"), dimension, null, true);
		// Looked up again after both branches, so type points at the registered DimensionType
		// whether it was just created or already existed.
		type = DimensionType.func_193417_a(new ResourceLocation("vr_mod:vrworld"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each entry is looked up by vanilla biome name at common setup; the array is rebuilt on
		// each call and replaces the previous one.
		dimensionBiomes = new Biome[]{
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("mountains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("ocean")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("plains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("desert")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("forest")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("taiga")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("swamp")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("river")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("frozen_ocean")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("frozen_river")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_tundra")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_mountains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("mushroom_fields")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("mushroom_field_shore")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("beach")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("desert_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("wooded_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("taiga_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("mountain_edge")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("jungle")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("jungle_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("jungle_edge")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("deep_ocean")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("stone_shore")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_beach")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("birch_forest")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("birch_forest_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("dark_forest")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_taiga")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_taiga_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_tree_taiga")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_tree_taiga_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("wooded_mountains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("savanna")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("savanna_plateau")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("badlands")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("wooded_badlands_plateau")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("badlands_plateau")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("warm_ocean")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("lukewarm_ocean")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("cold_ocean")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("deep_warm_ocean")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("deep_lukewarm_ocean")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("deep_cold_ocean")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("deep_frozen_ocean")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("sunflower_plains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("desert_lakes")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("gravelly_mountains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("flower_forest")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("taiga_mountains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("swamp_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("ice_spikes")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("modified_jungle")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("modified_jungle_edge")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("tall_birch_forest")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("tall_birch_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("dark_forest_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_taiga_mountains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_spruce_taiga")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_spruce_taiga_hills")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("modified_gravelly_mountains")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("shattered_savanna")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("shattered_savanna_plateau")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("eroded_badlands")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("modified_wooded_badlands_plateau")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("modified_badlands_plateau")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("bamboo_jungle")),
				(Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("bamboo_jungle_hills"))};
	}

	public static class CustomModDimension extends ModDimension {
		/**
		 * Supplies the CustomDimension constructor as the factory, matching its (World,
		 * DimensionType) parameters.
		 */
		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			return CustomDimension::new;
		}
	}

	public static class CustomDimension extends Dimension {
		/**
		 * Built on first use in func_186060_c and then reused, so repeated calls on one
		 * CustomDimension share a single biome layer stack.
		 */
		private BiomeProviderCustom biomeProviderCustom = null;
		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0.5f);
			this.field_76576_e = false;
		}

		@OnlyIn(Dist.CLIENT)
		public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
			return new Vec3d(0.752941176471, 0.847058823529, 1);
		}

		/**
		 * Returns a fresh ChunkProviderModded on every call, but all of them share the cached
		 * biome provider and the world from field_76579_a.
		 */
		public ChunkGenerator<?> func_186060_c() {
			if (biomeProviderCustom == null)
				this.biomeProviderCustom = new BiomeProviderCustom(this.field_76579_a);
			return new ChunkProviderModded(this.field_76579_a, biomeProviderCustom);
		}

		public boolean func_76569_d() {
			return true;
		}

		public boolean func_76567_e() {
			return false;
		}

		@OnlyIn(Dist.CLIENT)
		public boolean func_76568_b(int x, int z) {
			return false;
		}

		public IForgeDimension.SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
			return IForgeDimension.SleepResult.DENY;
		}

		@Nullable
		public BlockPos func_206920_a(ChunkPos chunkPosIn, boolean checkValid) {
			return null;
		}

		@Nullable
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		public boolean func_177500_n() {
			return false;
		}

		public float func_76563_a(long worldTime, float partialTicks) {
			double dayFraction = MathHelper.func_181162_h(worldTime / 24000D - 0.25D);
			double smoothed = 0.5D - Math.cos(dayFraction * Math.PI) / 2D;
			// With dayFraction = 0, smoothed = 0 and the result is 0. With dayFraction = 0.5,
			// smoothed = 0.5 and the result is (1 + 0.5) / 3 = 0.5. With dayFraction = 1,
			// smoothed = 1 and the result is 1.
			return (float) (dayFraction * 2.0D + smoothed) / 3.0F;
		}
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getPlayer();
		// The world and coordinates are read once and shared by both branches, so both procedures
		// see the same values.
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The two checks are independent rather than if/else, so a change whose from and to both
		// equal type would run the leave procedure and then the enter procedure; each branch
		// builds its own map with the keys x, y, z and world.
		if (event.getFrom() == type) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			VrworldPlayerLeavesDimensionProcedure.executeProcedure(dependencies);
		}
		if (event.getTo() == type) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			VrworldPlayerEntersDimensionProcedure.executeProcedure(dependencies);
		}
	}

	public static class ChunkProviderModded extends OverworldChunkGenerator {
		public ChunkProviderModded(IWorld world, BiomeProvider provider) {
			super(world, provider, new OverworldGenSettings() {
				public BlockState func_205532_l() {
					return Blocks.field_150348_b.func_176223_P(); // Возврат стандартного камня
				}
				public BlockState func_205533_m() {
					return Blocks.field_150355_j.func_176223_P(); // Стандартная вода
				}
			});
			this.field_222558_e.func_202423_a(5349);
		}

		/**
		 * The empty body replaces the inherited implementation, so this generator does nothing
		 * when this method is called.
		 */
		public void func_203222_a(ServerWorld worldIn, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {
		}
	}

	public static class BiomeLayerCustom implements IC0Transformer {
		public BiomeLayerCustom() {
		}

		/**
		 * The incoming value is ignored, so the result does not depend on what the parent layer
		 * produced at that cell; dimensionBiomes.length is passed to the context to get an index,
		 * and the chosen biome is returned as its integer registry id, which the layer stack
		 * carries until the final Layer lookup yields a Biome.
		 */
		public int func_202726_a(INoiseRandom context, int value) {
			return Registry.field_212624_m.func_148757_b(dimensionBiomes[context.func_202696_a(dimensionBiomes.length)]);
		}
	}

	public static class BiomeProviderCustom extends BiomeProvider {
		private Layer genBiomes;
		/**
		 * Static, so the carver is added to the shared Biome objects only by the first
		 * BiomeProviderCustom built in the JVM; without it every new CustomDimension would add
		 * another cave carver to the same biomes.
		 */
		private static boolean biomesPatched = false;
		public BiomeProviderCustom(World world) {
			// The inherited biome set comes from dimensionBiomes, so if init has not run yet the
			// null array makes Arrays.asList throw here.
			super(new HashSet<>(Arrays.asList(dimensionBiomes)));
			// The layer is seeded from func_72905_C() of the world passed in, so the biome layout
			// follows that world's value.
			this.genBiomes = getBiomeLayer(world.func_72905_C());
			if (!biomesPatched) {
				for (Biome biome : field_226837_c_) {
					// Adds one extra carver to the AIR carving stage of each biome in the
					// inherited field_226837_c_ collection.
					biome.func_203609_a(GenerationStage.Carving.AIR, Biome.func_203606_a(
							new CaveWorldCarver(ProbabilityConfig::func_214645_a, 256) {
								{
									// This instance initializer runs right after the
									// CaveWorldCarver constructor and replaces field_222718_j with
									// a set built from Blocks.field_150348_b and two blocks read
									// from this biome's func_205401_q() config, so each biome's
									// carver gets its own set; ImmutableSet.of drops duplicates if
									// those blocks coincide.
									this.field_222718_j = ImmutableSet.of(Blocks.field_150348_b.func_176223_P().func_177230_c(),
											biome.func_205401_q().func_215452_a().func_204108_a().func_177230_c(),
											biome.func_205401_q().func_215452_a().func_204109_b().func_177230_c());
								}
							}, (new ProbabilityConfig(0.14285715F))));
				}
				biomesPatched = true;
			}
		}

		/**
		 * The y argument is ignored; the result depends only on x and z through the layer built in
		 * the constructor.
		 */
		public Biome func_225526_b_(int x, int y, int z) {
			return this.genBiomes.func_215738_a(x, z);
		}

		private Layer getBiomeLayer(long seed) {
			// Every context shares the world seed and the constant 25; only the long passed to
			// apply differs per layer (1, 200, then 1000 to 1005), so no two layers share a
			// context.
			LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = l -> new LazyAreaLayerContext(25, seed, l);
			// IslandLayer gives the base area; BiomeLayerCustom then replaces each of its values
			// with a biome id, so the island output shapes only the grid, not which biome is
			// chosen.
			IAreaFactory<LazyArea> parentLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1));
			IAreaFactory<LazyArea> biomeLayer = new BiomeLayerCustom().func_202713_a(contextFactory.apply(200), parentLayer);
			// Each ZoomLayer.NORMAL wraps the previous factory, so the six calls chain in order
			// and the last one becomes the outermost layer that new Layer wraps for lookups.
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1001), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1002), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1003), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1004), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1005), biomeLayer);
			return new Layer(biomeLayer);
		}
	}
}
