/*
 * Generic holder pairing a result of type T with a status string.
 */
package app.model;

public class ApiResponse<T> {
    private T result;
    private String status;

    public T getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
