package app.rewards.boom;

/**
 * Button styles for the menu. Unknown stands for any other value.
 */
public enum ButtonType {
    SimpleCircle(0),
    TextInsideCircle(1),
    TextOutsideCircle(2),
    Ham(3),
    Unknown(-1);

    // The numeric value is not stored
    ButtonType(int value) {}
}
