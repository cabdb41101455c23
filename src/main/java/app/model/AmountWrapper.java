package app.model;

/**
 * Holds an amount as text.
 */
public class AmountWrapper {
    /**
     * Amount kept as text, not as a number.
     */
    public String amount_text;

    public AmountWrapper(String amount) {
        amount_text = amount;
    }
}
