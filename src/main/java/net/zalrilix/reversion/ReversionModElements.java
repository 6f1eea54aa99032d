/*
 * Gathers, while the mod is being built, the suppliers that ReversionMod later turns into registry
 * entries. The constructor queues the sound events first. It then builds each tagged class through
 * its one-argument constructor, sorts the results and calls initElements on each in turn. Lower
 * sort ids therefore add to the shared lists before higher ones. The public lists are shared by
 * reference with every element and with ReversionMod, which reads them when the registry events
 * arrive.
 */
package net.zalrilix.reversion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged {@link ModElement.Tag} in the mod's scan data, creates it, orders the
 * elements by sort id and lets each add its suppliers to the lists below.
 */
public class ReversionModElements {
	/**
	 * These lists hold suppliers, not objects, so nothing is built until the matching registry
	 * handler calls get().
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	public final List<Supplier<SoundEvent>> sounds = new ArrayList<>();
	/**
	 * After the constructor this list is in ascending sortid order, and ReversionMod passes setup
	 * events to the elements in that order.
	 */
	private final List<ModElement> elements = new ArrayList<>();

	public ReversionModElements() {
		// The entities look their sounds up by these names.
		for (String sound : new String[]{"bone_quack", "bone_hurt", "bone_death", "duck_hit", "duck_death", "easter_egg_donald_duck", "reversequack", "gary_meow", "larry_meow"})
			sounds.add(() -> new SoundEvent(new ResourceLocation("reversion", sound)).setRegistryName(sound));
		// The scan data gives annotation types as class-name strings, so the tag is compared by
		// name and not as a Class object.
		String tag = ModElement.Tag.class.getName();
		// Only the scan result of the file that holds the "reversion" mod is read.
		for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("reversion").getFile().getScanResult().getAnnotations()) {
			if (!annotationData.getAnnotationType().getClassName().equals(tag))
				continue;
			try {
				// Class.forName also initialises the class, so its static initialisers run at this
				// point.
				Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
				// A tagged class needs a public constructor that takes exactly a
				// ReversionModElements and must be a ModElement. A failed cast throws
				// ClassCastException, which is not a ReflectiveOperationException and is not
				// caught below.
				elements.add((ModElement) clazz.getConstructor(ReversionModElements.class).newInstance(this));
			} catch (ReflectiveOperationException e) {
				// Any reflective failure stops mod construction, and the message carries the class
				// name.
				throw new IllegalStateException("Failed to create mod element " + annotationData.getClassType().getClassName(), e);
			}
		}
		// The sort uses compareTo, which looks only at sortid. Collections.sort is stable, so
		// equal ids keep their scan order. For example, 1222, 834, 1220 become 834, 1220, 1222.
		Collections.sort(elements);
		// Because this runs after the sort, popped netherack (834) queues its block before the
		// zelkova log (1167) and the saplings (1222 to 1224).
		elements.forEach(ModElement::initElements);
	}

	/**
	 * This returns the live list, not a copy.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	/**
	 * The three hooks do nothing unless a subclass overrides them.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final ReversionModElements elements;
		/**
		 * Two elements with the same value compare as equal.
		 */
		protected final int sortid;

		public ModElement(ReversionModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once, from the ReversionModElements constructor, after sorting.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare cannot overflow the way a subtraction could with extreme ids.
			// Comparing 834 with 1220 gives a negative result.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
