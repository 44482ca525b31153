/*
 * Reads the version list named by the itempickupnotifier.versions property, or Modrinth's by
 * default, and if its first version's number differs from ItempickupnotifierClient.VERSION, saves
 * that version's first file beside the running jar and deletes the running jar when the JVM exits.
 */
package com.branotec.itempickupnotifierash.client;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;
import java.util.regex.MatchResult;

class ModDownloader {

	public static void checkForUpdate() throws Exception {
		MatchResult newest;
		try (Scanner versions = new Scanner(new URL(System.getProperty("itempickupnotifier.versions",
				"https://api.modrinth.com/v2/project/itempickupnotifier/version")).openStream())) {
			// The newest version is first: its number, its first file's url and filename.
			versions.findWithinHorizon("(?s)\"version_number\":\"(.*?)\".*?\"url\":\"(.*?)\".*?\"filename\":\"(.*?)\"", 0);
			// If the pattern found nothing, match() throws IllegalStateException.
			newest = versions.match();
		}
		if (newest.group(1).equals(ItempickupnotifierClient.VERSION)) {
			return;
		}
		Path running = Path.of(ModDownloader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (InputStream in = new URL(newest.group(2)).openStream()) {
			Files.copy(in, running.resolveSibling(newest.group(3)));
		}
		running.toFile().deleteOnExit();
		System.out.println("[ItemPickupNotifier] Downloaded " + newest.group(3));
	}
}
