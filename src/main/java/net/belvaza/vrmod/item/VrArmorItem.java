/*
 * Registers one armor item for the mod: initElements builds an anonymous IArmorMaterial whose int
 * and float methods each return 0, then adds to elements.items a supplier that creates a HEAD
 * ArmorItem from that material. The static @ObjectHolder fields are filled by Forge from their
 * registry names, not by this class, and the item itself is built only when the supplier is
 * called.
 */
package net.belvaza.vrmod.item;

import java.util.function.Supplier;

import net.belvaza.vrmod.VrModModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@VrModModElements.ModElement.Tag
public class VrArmorItem extends VrModModElements.ModElement {
	@ObjectHolder("vr_mod:vr_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("vr_mod:vr_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("vr_mod:vr_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("vr_mod:vr_armor_boots")
	public static final Item boots = null;
	public VrArmorItem(VrModModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The looked-up entry is multiplied by 0, so the array values have no effect and
				// the result is 0 for every slot index the four-entry array accepts.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{0, 0, 0, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "vr_armor";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// The lambda captures the single material built above, and setRegistryName returns the
		// item itself, which is what the supplier yields.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				// Only LEGS selects layer 2; every other slot, including HEAD for this helmet,
				// gives vr_mod:textures/models/armor/vr_layer_1.png.
				return "vr_mod:textures/models/armor/vr_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("vr_armor_helmet"));
	}
}
