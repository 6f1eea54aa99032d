/*
 * Defines a four-piece armour set. initElements builds one IArmorMaterial and queues four
 * suppliers on elements.items, one each for head, chest, legs and feet. Each supplier wraps an
 * ArmorItem subclass that shares that material and the same texture rule. Forge's @ObjectHolder
 * fills the static fields from the registry names set in those suppliers, so the fields read null
 * until registration has run, and the names in both places must stay in step.
 */
package net.zalrilix.reversion.item;

import net.zalrilix.reversion.ReversionModElements;
import net.zalrilix.reversion.itemgroup.ReversionBlocksTABItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ReversionModElements.ModElement.Tag
public class TenebriumArmourItem extends ReversionModElements.ModElement {
	@ObjectHolder("reversion:tenebrium_armour_helmet")
	public static final Item helmet = null;
	@ObjectHolder("reversion:tenebrium_armour_chestplate")
	public static final Item body = null;
	@ObjectHolder("reversion:tenebrium_armour_leggings")
	public static final Item legs = null;
	@ObjectHolder("reversion:tenebrium_armour_boots")
	public static final Item boots = null;
	public TenebriumArmourItem(ReversionModElements instance) {
		super(instance, 1016);
	}

	@Override
	public void initElements() {
		// Built once per initElements call and captured by all four suppliers below, so every
		// piece shares this one instance.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Indexes a fresh four-entry array by slot.func_188454_b() and multiplies the entry by
			// 25: index 0 gives 13 * 25 = 325, and index 2 gives 16 * 25 = 400. A slot whose index
			// is above 3 throws ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			// Uses the same indexing with no multiplier, so index 0 gives 3 and index 2 gives 8,
			// and the same out-of-range rule applies.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			// The registry is looked up on every call, and because the ResourceLocation has no
			// namespace it resolves under minecraft.
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			public Ingredient func_200898_c() {
				// TenebriumIngotItem.item is read each time this is called, not when the material
				// is built.
				return Ingredient.func_193369_a(new ItemStack(TenebriumIngotItem.item));
			}

			// Client-only, so this method is absent on a dedicated server and must not be called
			// from server-side code.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "tenebrium_armour";
			}

			public float func_200901_e() {
				return 2f;
			}

			public float func_230304_f_() {
				return 0.05f;
			}
		};
		// Each supplier builds a new ArmorItem only when it is invoked, and the four differ only
		// in slot and registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab).func_234689_a_()) {
			// Returns layer 2 only when asked for the LEGS slot and layer 1 otherwise, so a HEAD
			// request yields tenebrium__layer_1.png. The stack, entity and type arguments are
			// ignored.
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "reversion:textures/models/armor/tenebrium__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tenebrium_armour_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "reversion:textures/models/armor/tenebrium__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tenebrium_armour_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab).func_234689_a_()) {
			// Same rule as the other pieces: a LEGS request yields tenebrium__layer_2.png.
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "reversion:textures/models/armor/tenebrium__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tenebrium_armour_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ReversionBlocksTABItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "reversion:textures/models/armor/tenebrium__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("tenebrium_armour_boots"));
	}
}
