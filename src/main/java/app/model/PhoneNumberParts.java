/*
 * Mutable holder for a phone number split into three parts plus the full number. The no-argument
 * constructor leaves all four fields null.
 */
package app.model;

public class PhoneNumberParts {
    public String first,
            second,
            third,
            phoneNo;

    public PhoneNumberParts(String first, String second, String third, String phoneNo) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.phoneNo = phoneNo;
    }

    public PhoneNumberParts() {
    }
}
