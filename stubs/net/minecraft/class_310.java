// Stand-in for the Minecraft client; its main plays the loader's and the game's part.
package net.minecraft;

import java.util.ArrayList;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {

	private static final class_310 INSTANCE = new class_310();

	public Player field_1724;
	public Object field_1755;
	public final TextRenderer field_1772 = new TextRenderer();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public Window method_22683() {
		// Fixed 427×240 here; Minecraft reports the real scaled window size.
		return new Window(427, 240);
	}

	public record Player(Inventory method_31548) {
	}

	public static class Inventory extends ArrayList<class_1799> {

		public class_1799 method_5438(int slot) {
			return slot < size() ? get(slot) : new class_1799(null, 0);
		}
	}

	public record Window(int method_4486, int method_4502) {
	}

	public static class TextRenderer {

		public int method_1727(String text) {
			// Six pixels per character, unlike Minecraft's per-glyph widths.
			return text.length() * 6;
		}
	}

	public static class DrawContext {

		public void method_51427(class_1799 stack, int x, int y) {
			System.out.printf("icon %s at %d,%d%n", stack.method_7909().method_7876(), x, y);
		}

		public void method_25303(TextRenderer renderer, String text, int x, int y, int color) {
			System.out.printf("text %s at %d,%d color %08X%n", text, x, y, color);
		}
	}

	public static void main(String[] args) throws Exception {
		Scanner json = new Scanner(class_310.class.getResourceAsStream("/fabric.mod.json"));
		json.findWithinHorizon("\"client\": \\[\"(.*?)\"", 0);
		((ClientModInitializer) Class.forName(json.match().group(1)).getDeclaredConstructor().newInstance()).onInitializeClient();
		INSTANCE.field_1724 = new Player(new Inventory());
		tick();
		for (String key : args) {
			INSTANCE.field_1724.method_31548().add(new class_1799(new class_1792(key)));
			tick();
		}
		HudRenderCallback.EVENT.forEach(listener -> listener.onHudRender(new DrawContext(), 0));
	}

	private static void tick() {
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(INSTANCE));
	}
}
