/*
 * Finds the classes marked with ModElement.Tag in the armor mod file's scan data and builds each
 * one through its one-argument constructor. It then sorts them by sortid and calls initElements on
 * each in that order. The elements share this object: they append suppliers to items and entities,
 * and ArmorMod empties those lists later.
 */
package calbevo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class tagged with ModElement.Tag and collects the items and entity types they list.
 * The suppliers are called only when the registry events come.
 */
public class ArmorModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public ArmorModElements() {
		try {
			for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("armor").getFile().getScanResult().getAnnotations()) {
				if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
					Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
					// A tagged class needs a public constructor that takes ArmorModElements. It
					// receives this object while this object is still being built, which works
					// because the three lists are already set by their field initializers.
					elements.add((ModElement) clazz.getConstructor(ArmorModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			// A missing class or constructor, or a constructor that throws, stops loading with the
			// reflective cause wrapped.
			throw new RuntimeException(e);
		}
		// Lower sort ids go first.
		Collections.sort(elements);
		// This runs after the sort, so suppliers are added in sortid order: HeavyZombEntity (14)
		// adds its egg before DesertEntity (38). Elements with equal ids keep their scan order,
		// because the sort is stable.
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ArmorModElements elements;
		protected final int sortid;

		public ModElement(ArmorModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare cannot overflow, as sortid minus other.sortid could for ids far
			// apart.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
