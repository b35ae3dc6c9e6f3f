// Stand-in for Forge 47's mod loading: mods.toml, the @Mod class, its event bus subscribers, then the registry and renderer events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;

	/** Loads the mod whose META-INF/mods.toml is on the classpath, once per JVM. */
	public static synchronized void load(Dist dist) {
		if (loaded)
			return;
		try {
			URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath: no mod to load");
			Path tomlPath = Path.of(toml.toURI()), root = tomlPath.getParent().getParent();
			String text = Files.readString(tomlPath);
			// Only the first modId after the first [[mods]] header is read, so a mods.toml listing
			// several mods loads just one, unlike Forge, which loads each.
			Matcher match = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text.substring(text.indexOf("[[mods]]")));
			if (!match.find())
				throw new IllegalStateException("mods.toml names no modId under [[mods]]");
			String modId = match.group(1);
			List<Class<?>> classes;
			try (Stream<Path> files = Files.walk(root)) {
				classes = files.filter(f -> f.toString().endsWith(".class")).<Class<?>>map(f -> classOf(root, f)).toList();
			}
			Class<?> modClass = classes.stream()
					.filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
					.findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
			modClass.getConstructor().newInstance();
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
						&& List.of(subscriber.value()).contains(dist))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			// RegisterEvent is posted once, where Forge posts it once per registry.
			modBus.post(new RegisterEvent());
			if (dist == Dist.CLIENT)
				modBus.post(new EntityRenderersEvent.RegisterRenderers());
			loaded = true;
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
	}

	private static Class<?> classOf(Path root, Path file) {
		String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.');
		try {
			return Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
