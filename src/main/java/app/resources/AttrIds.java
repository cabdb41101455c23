/*
 * Holds static int arrays of fixed ids that callers index by position, so the order of each array
 * matters. final fixes only each array reference; its elements can still be written, and every
 * reader sees the change.
 */
package app.resources;

public final class AttrIds {
    /**
     * Lists 65 consecutive values, each one greater than the one before.
     */
    public static final int[] attrIds = {
            2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
            2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691,
            2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701,
            2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711,
            2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721,
            2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731,
            2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737
    };
    public static final int[] tintAttrs = {
            2130968771
    };
    /**
     * This array, textAttrs, sizeAttrs and iconAttrs each hold the same single value but are
     * separate arrays.
     */
    public static final int[] colorAttrs = {
            2130969108
    };
    public static final int[] textAttrs = {
            2130969108
    };
    public static final int[] sizeAttrs = {
            2130969108
    };
    public static final int[] iconAttrs = {
            2130969108
    };
    /**
     * Has no elements, so any index lookup on it throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] emptyAttrs = {
    };
    /**
     * Four values in ascending order; the last is not next to the first three.
     */
    public static final int[] shapeAttrs = {
            2130969398, 2130969399, 2130969400, 2130969671
    };
}
