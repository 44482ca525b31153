// Stand-in for Minecraft's item stack: an item and a count.
package net.minecraft;

public record class_1799(class_1792 method_7909, int method_7947) {

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public boolean method_7960() {
		// Only a zero count is empty; Minecraft also counts air and negative counts.
		return method_7947 == 0;
	}
}
