/*
 * Mutable pair of a text string and a nullable Integer image id, both public.
 */
package app.model;

public class TextWithImage {
    public String text;
    public Integer imageId;

    public TextWithImage(String text, Integer imageId) {
        this.text = text;
        this.imageId = imageId;
    }
}
