// Stands in for TFCSteelQuench's QuenchBonus.
package dev.obrifen.tfcsteelquench;

public record QuenchBonus(float efficiency, float damage) {

    public static final QuenchBonus NONE = new QuenchBonus(1f, 1f);
}
