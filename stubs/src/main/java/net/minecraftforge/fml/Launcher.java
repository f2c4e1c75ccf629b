// Stands in for Forge's mod loader, which cannot be had here: it loads the mod named in META-INF/mods.toml as
// Forge does, then prints what the mod registered.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

public final class Launcher {
	/** What the mod gave in attribute creation, and the spawns each loaded biome got. */
	public static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> ATTRIBUTES = new LinkedHashMap<>();
	public static final Map<ResourceLocation, MobSpawnInfoBuilder> SPAWNS = new LinkedHashMap<>();
	/**
	 * Forge posts a loading event for every biome in the registry; this stub posts one only for
	 * these six names, so spawns added to other biomes never show.
	 */
	private static final String[] BIOMES = {"jungle", "jungle_hills", "jungle_edge", "plains", "desert", "snowy_tundra"};
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		load();
		print("items", ForgeRegistries.ITEMS.getValues().stream().map(Item::getRegistryName));
		print("entity types", ForgeRegistries.ENTITIES.getValues().stream().map(EntityType::getRegistryName));
		for (ItemGroup group : ItemGroup.GROUPS)
			System.out.println("tab " + group.getPath() + ", icon " + group.func_78016_d().func_77973_b().getRegistryName());
		SPAWNS.forEach((biome, spawns) -> print("spawns in " + biome, spawns.getSpawner(EntityClassification.MONSTER).stream()
				.map(s -> s.type.getRegistryName() + " weight " + s.itemWeight + ", " + s.minCount + "-" + s.maxCount)));
		print("dungeon mobs", DungeonHooks.dungeonMobs.entrySet().stream().map(e -> e.getKey().getRegistryName() + " weight " + e.getValue()));
		print("renderers", RenderingRegistry.entityRenderers.keySet().stream().map(EntityType::getRegistryName));
	}

	private static void print(String title, Stream<?> lines) {
		List<?> list = lines.collect(Collectors.toList());
		System.out.println(title + " (" + list.size() + "):");
		list.forEach(line -> System.out.println("  " + line));
	}

	/** Loads the mod once in this JVM, as Forge does: scan, construct, registry events, setup, biomes. */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
		Path tomlPath = Paths.get(toml.toURI());
		// Takes the first modId a regular expression finds, whereas Forge parses the whole TOML
		// file, which may declare several mods.
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(tomlPath), StandardCharsets.UTF_8));
		modId.find();
		ModFileScanData scan = scan(tomlPath.getParent().getParent());
		ModList.get().files.put(modId.group(1), new ModFileInfo(new ModFile(scan)));
		ModLoadingContext.get().activeNamespace = modId.group(1);
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (data.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> mod = Class.forName(data.getClassType().getClassName());
				if (mod.getAnnotation(Mod.class).value().equals(modId.group(1)))
					mod.getConstructor().newInstance();
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only items and entity types get a Register event here; Forge posts one for every
		// registry, blocks first.
		modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		fillObjectHolders(scan);
		@SuppressWarnings({"unchecked", "rawtypes"})
		Class<EntityType<?>> entityType = (Class) EntityType.class;
		modBus.post(new RegistryEvent.Register<>(entityType, ForgeRegistries.ENTITIES));
		fillObjectHolders(scan);
		modBus.post(new EntityAttributeCreationEvent(ATTRIBUTES));
		// Forge also posts client setup, inter-mod and load-complete events, and posts the model
		// event only on the client.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new ModelRegistryEvent());
		for (String biome : BIOMES) {
			MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder();
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(biome), spawns));
			SPAWNS.put(new ResourceLocation(biome), spawns);
		}
	}

	/** Records the class and field annotations of every class under root. */
	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData scan = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type clazz;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						clazz = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), clazz, null));
						return null;
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), clazz, name));
								return null;
							}
						};
					}
				}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
			}
		}
		return scan;
	}

	/** Writes each registered object into its @ObjectHolder static final field, as Forge does (through Unsafe). */
	private static void fillObjectHolders(ModFileScanData scan) throws Exception {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Method base = unsafeClass.getMethod("staticFieldBase", Field.class);
		Method offset = unsafeClass.getMethod("staticFieldOffset", Field.class);
		Method put = unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			// Only field annotations are filled; Forge also handles @ObjectHolder on a class,
			// matching its static final fields by name.
			if (data.getMemberName() != null && data.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
				// Any field not typed Item is looked up among entity types, whereas Forge picks
				// the registry from the field's type.
				Object value = field.getType() == Item.class ? ForgeRegistries.ITEMS.getValue(name) : ForgeRegistries.ENTITIES.getValue(name);
				if (value != null)
					put.invoke(unsafe, base.invoke(unsafe, field), offset.invoke(unsafe, field), value);
			}
		}
	}
}
