/*
 * Each client tick sums stack counts of slots 0 to 35 per item and compares them with the previous
 * tick's sums. Each positive difference queues a notification, unless field_1755 is set. A HUD
 * callback draws the queued notifications as an icon plus text, stacked upward from the
 * bottom-right corner and fading out. Both callbacks share the static count map, the notification
 * queue and the initialized flag, and a null field_1724 resets all three.
 */
package com.branotec.itempickupnotifierash.client;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class ItempickupnotifierClient implements ClientModInitializer {

	private static final Map<class_1792, Integer> previousCounts = new HashMap<>();
	private static final Queue<Notification> notifications = new ArrayDeque<>();
	/**
	 * Lifetime in ticks, which also scales the opacity.
	 */
	private static final int DISPLAY_TIME = 40;
	private static final int SPACING = 14;
	/**
	 * Stays false until a baseline has been captured, so contents already held never trigger
	 * notifications.
	 */
	private static boolean initialized = false;

	public static String VERSION;

	@Override
	public void onInitializeClient() {
		// Falls back to "unknown" when no container with this id is found.
		VERSION = FabricLoader.getInstance()
				.getModContainer("itempickupnotifier")
				.map(ModContainer::getMetadata)
				.map(meta -> meta.getVersion().getFriendlyString())
				.orElse("unknown");

		System.out.println("[ItemPickupNotifier] Loaded version: " + VERSION);

		// Uruchomienie sprawdzania update w osobnym wątku
		new Thread(() -> {
			try {
				ModDownloader.checkForUpdate();
			} catch (Exception e) {
				System.err.println("Update check failed: " + e.getMessage());
			}
		}, "IPN-Update-Thread").start();

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			class_310 mc = class_310.method_1551();
			if (mc.field_1724 == null) {
				previousCounts.clear();
				notifications.clear();
				// The next tick with field_1724 present takes a fresh baseline instead of
				// reporting every stack as new.
				initialized = false;
				return;
			}

			Map<class_1792, Integer> currentCounts = new HashMap<>();

			for (int i = 0; i < 36; i++) {
				class_1799 stack = mc.field_1724.method_31548().method_5438(i);
				if (!stack.method_7960()) {
					// Slots holding the same item add up, e.g. 64 and 10 give 74.
					currentCounts.merge(stack.method_7909(), stack.method_7947(), Integer::sum);
				}
			}

			if (!initialized) {
				previousCounts.clear();
				previousCounts.putAll(currentCounts);
				initialized = true;
			} else {
				for (var entry : currentCounts.entrySet()) {
					class_1792 item = entry.getKey();
					int newCount = entry.getValue();
					// An item missing last tick counts from 0, so its full count is reported;
					// items that vanished are not in currentCounts, so decreases never notify.
					int oldCount = previousCounts.getOrDefault(item, 0);
					int diff = newCount - oldCount;

					// Skipped gains are lost rather than delayed, because the baseline is still
					// replaced below.
					if (class_310.method_1551().field_1755 != null) continue;

					if (diff > 0) {
						addNotification(item, diff);
					}
				}

				previousCounts.clear();
				previousCounts.putAll(currentCounts);
			}

			notifications.removeIf(Notification::tick);
		});

		HudRenderCallback.EVENT.register((context, tickCounter) -> {
			class_310 mc = class_310.method_1551();
			if (mc.field_1724 == null) return;

			int w = mc.method_22683().method_4486();
			int h = mc.method_22683().method_4502();
			int index = 0;

			for (Notification n : notifications) {
				float opacity = n.getOpacity();
				if (opacity <= 0.0f) continue;

				String text = "+ " + n.amount + " " + class_2561.method_43471(n.item.method_7876()).getString();
				int textWidth = mc.field_1772.method_1727(text);
				// The first entry sits 40 pixels above the bottom and each later one 14 higher,
				// e.g. the third at h - 68.
				int y = h - 40 - index * SPACING;
				int xText = w - 10 - textWidth;
				int xIcon = xText - 20;

				context.method_51427(new class_1799(n.item), xIcon, y - 8);
				// Opacity becomes the alpha byte over white: timer 20 gives 0.5, so alpha is 127.
				int color = ((int) (opacity * 255) << 24) | 0xFFFFFF;
				context.method_25303(mc.field_1772, text, xText, y, color);

				index++;
			}
		});
	}

	private static void addNotification(class_1792 item, int amount) {
		notifications.add(new Notification(item, amount));
	}

	private static class Notification {
		final class_1792 item;
		final int amount;
		int timer = DISPLAY_TIME;

		Notification(class_1792 item, int amount) {
			this.item = item;
			this.amount = amount;
		}

		boolean tick() {
			// Returning true lets removeIf drop the notification once its timer runs out.
			timer--;
			return timer <= 0;
		}

		float getOpacity() {
			return timer / (float) DISPLAY_TIME;
		}
	}
}
