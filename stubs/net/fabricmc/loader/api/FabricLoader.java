// Stand-in for Fabric Loader: reads fabric.mod.json from the classpath.
package net.fabricmc.loader.api;

import java.util.Optional;
import java.util.Scanner;

public class FabricLoader {

	public static FabricLoader getInstance() {
		return new FabricLoader();
	}

	public Optional<ModContainer> getModContainer(String id) {
		Scanner json = new Scanner(FabricLoader.class.getResourceAsStream("/fabric.mod.json"));
		// Needs "version" right after "id"; Fabric Loader parses full JSON.
		return Optional.ofNullable(json.findWithinHorizon("\"id\": \"" + id + "\",\\s*\"version\": \"(.*?)\"", 0))
				.map(found -> new ModContainer(new ModContainer.Metadata(new ModContainer.Version(json.match().group(1)))));
	}
}
