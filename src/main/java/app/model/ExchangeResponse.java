/*
 * Response wrapper whose single success field holds an ExchangeDetails of pair, deposit and amount
 * strings, read through getSuccess.
 */
package app.model;

public class ExchangeResponse {

    /**
     * @return The success
     */
    public ExchangeDetails getSuccess() {
        return success;
    }

    private ExchangeDetails success;

    public class ExchangeDetails {
        public String pair;
        public String deposit;
        public String withdrawalAmount;
        public String depositAmount;
        public String minerFee;
    }
}
