/*
 * Holds a platform string and a token, set only by the constructor and read by no method here.
 */
package app.model;

public class PushRegistration {
    private String platform;
    private String token;

    public PushRegistration(String platform, String token) {
        this.platform = platform;
        this.token = token;
    }
}
