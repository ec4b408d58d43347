// Loads the mod, starts a seed's worlds and sends a player into the VR world at x y z and back.
import net.belvaza.vrmod.item.VrArmorItem;
import net.belvaza.vrmod.world.dimension.VrworldDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.ModLoader;

public class VrModExample {
	public static void main(String[] args) throws Exception {
		// The arguments are the seed, then x, y and z; fewer than four arguments throws
		// ArrayIndexOutOfBoundsException.
		double x = Double.parseDouble(args[1]), y = Double.parseDouble(args[2]), z = Double.parseDouble(args[3]);
		// Mods are loaded before the server is built, because the server's constructor posts the
		// dimension registration event and creates one world per registered type.
		ModLoader.loadMods();
		var worlds = new MinecraftServer(Long.parseLong(args[0])).worlds;
		var overworld = worlds.get(DimensionType.OVERWORLD);
		var vrworld = worlds.get(VrworldDimension.type);
		System.out.println(VrArmorItem.helmet.getRegistryName() + ": " + VrArmorItem.helmet.getArmorTexture(null, null, EquipmentSlotType.HEAD, null));
		// The casts truncate toward zero, so an x of -1.5 is looked up as -1.
		System.out.println("biome: " + vrworld.field_73011_w.func_186060_c().biomeProvider.func_225526_b_((int) x, (int) y, (int) z).getRegistryName());
		var player = new PlayerEntity(overworld);
		// Each move posts a dimension-change event, and the sounds those events play are printed
		// per world afterwards.
		player.changeDimension(vrworld, x, y, z);
		player.changeDimension(overworld, x, y, z);
		System.out.println("vrworld: " + vrworld.playedSounds + "\noverworld: " + overworld.playedSounds);
	}
}
