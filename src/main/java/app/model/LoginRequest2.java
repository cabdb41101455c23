package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Only the annotated names reach the JSON, so field order here does not matter.
 */
public class LoginRequest2 {

    
    @SerializedName("password")
    private String password;
    
    /**
     * Stored as given; no null or empty check is made.
     */
    @SerializedName("username")
    private String username;
    /**
     * Constructs an instance of {@code LoginRequest2} with the specified username and password
     * @param username The username of the user
     * @param password The corresponding password of the user
     */
    public LoginRequest2(String username, String password) {
        super();
        this.username = username;
        this.password = password;
    }
}
